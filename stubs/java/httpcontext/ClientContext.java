// Stand-in for the Apache HttpClient HttpClientContext (cz.msebera names, R8 argument order).
package httpcontext;

import java.util.HashMap;

public class ClientContext implements RequestContext {
    private final RequestContext parent;
    private final HashMap<String, Object> attributes = new HashMap<>();

    public ClientContext(RequestContext parent) {
        this.parent = parent;
    }

    @Override
    public synchronized Object getAttribute(String id) {
        Object value = attributes.get(id);
        return value == null && parent != null ? parent.getAttribute(id) : value;
    }

    @Override
    public synchronized void setAttribute(String id, Object value) {
        if (parent != null) {
            parent.setAttribute(id, value);
        } else if (value == null) {
            attributes.remove(id);
        } else {
            attributes.put(id, value);
        }
    }

    // Returns the attribute only when it has the given type.
    public Object getAttribute(Class type, String id) {
        // Where the value has another type this stub gives null, unlike HttpClient, which casts it
        // and throws ClassCastException.
        Object value = getAttribute(id);
        return type.isInstance(value) ? value : null;
    }

    public void setAttribute(Object value, String id) {
        setAttribute(id, value);
    }
}
