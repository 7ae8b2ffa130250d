// Stand-in for the Apache HttpClient AuthenticationStrategyImpl (cz.msebera names).
package authimpl;

import auth.ChallengeException;
import authclient.ChallengeStrategy;
import contextsupport.ContextAdapter;
import httpcontext.ClientContext;
import httpcontext.RequestContext;
import httpcore.HeaderEntry;
import httpcore.TargetHost;
import httplog.HttpLog;
import httpmsg.ResponseMessage;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;

public class AuthStrategy implements ChallengeStrategy {
    private static final String[] PREFERRED = {"negotiate", "kerberos", "ntlm", "digest", "basic"};

    // 401 with WWW-Authenticate for a target, 407 with Proxy-Authenticate for a proxy.
    public final int challengeCode;
    public final Object logger = new HttpLog(AuthStrategy.class);
    private final String headerName;

    public AuthStrategy(int challengeCode, String headerName) {
        this.challengeCode = challengeCode;
        this.headerName = headerName;
    }

    // Challenges keyed by lower-case scheme name (the first token of each header value).
    public HashMap getChallenges(ResponseMessage response) throws ChallengeException {
        HashMap<String, HeaderEntry> challenges = new HashMap<>();
        HeaderEntry[] headers = response.getHeaders(headerName);
        if (headers == null) {
            return challenges;
        }
        for (HeaderEntry header : headers) {
            String value = header.getValue() == null ? "" : header.getValue().trim();
            int end = 0;
            while (end < value.length() && !Character.isWhitespace(value.charAt(end))) {
                end++;
            }
            if (end == 0) {
                throw new ChallengeException("Invalid challenge: " + value);
            }
            challenges.put(value.substring(0, end).toLowerCase(Locale.ENGLISH), header);
        }
        return challenges;
    }

    // Drops any scheme cached for the host.
    public void authFailed(TargetHost host, RequestContext context) {
        ClientContext clientContext = ContextAdapter.adapt(context);
        SchemeCache cache = (SchemeCache) clientContext.getAttribute(SchemeCache.class, "http.auth.auth-cache");
        if (cache != null) {
            cache.schemes.remove(cache.keyFor(host));
        }
    }

    // The offered scheme names, in the order of preference.
    public LinkedList selectOptions(HashMap challenges, TargetHost host, ResponseMessage response, RequestContext context)
            throws ChallengeException {
        // Unlike the library, which builds AuthOption entries from its scheme registry and keeps
        // only schemes for which the credentials provider has credentials, this stub ignores host,
        // response and context and returns bare lower-case names in its fixed order.
        LinkedList<String> options = new LinkedList<>();
        for (String name : PREFERRED) {
            if (challenges.containsKey(name)) {
                options.add(name);
            }
        }
        return options;
    }
}
