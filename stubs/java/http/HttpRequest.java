// Stand-in for the app's HTTP request builder (HttpURLConnection on a background thread, callbacks on the main looper).
package http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.params.Param;
import app.params.ParamList;
import app.retry.RetrySettings;
import common.BaseCallback;
import network.RequestListener;
import upload.ProgressCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequest {
    private static final String TAG = "HttpRequest";

    public final String url;
    public String method = "GET";
    public int timeout;
    public RetrySettings retryPolicy;
    public ParamList params = new ParamList();
    public ProgressCallback progressCallback;
    public RequestListener delegate;
    public BaseCallback listener;
    private final List<FilePart> files = new ArrayList<>();

    private record FilePart(String name, File file) {
    }

    private HttpRequest(String url) {
        this.url = url;
    }

    public static HttpRequest create(String url) {
        return new HttpRequest(url);
    }

    public void addParam(String name, String value) {
        params.add(new Param(name, value));
    }

    public void addFile(File file, String name) {
        files.add(new FilePart(name, file));
    }

    public void send() {
        Handler main = new Handler(Looper.getMainLooper());
        Runnable start = () -> {
            if (delegate != null) {
                delegate.onStart();
            }
            if (listener != null) {
                listener.onStart();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            main.post(start);
        }
        Thread thread = new Thread(() -> {
            try {
                String body = execute();
                main.post(() -> deliver(body, null));
            } catch (IOException e) {
                main.post(() -> deliver(null, e));
            }
        }, "HttpRequest");
        thread.setDaemon(true);
        thread.start();
    }

    private void deliver(String body, IOException error) {
        if (error != null) {
            if (delegate != null) {
                delegate.logError(error);
            }
        } else if (listener != null) {
            try {
                listener.onSuccess(new JSONObject(body));
            } catch (JSONException e) {
                Log.e(TAG, "Bad JSON reply from " + url, e);
            }
        }
        if (listener != null) {
            listener.onFinish();
        }
        if (delegate != null) {
            delegate.dismissProgress();
        }
    }

    private String execute() throws IOException {
        String verb = method == null ? "GET" : method.toUpperCase();
        boolean hasBody = !verb.equals("GET") && !verb.equals("HEAD");
        String target = url;
        if (!hasBody && !params.isEmpty()) {
            target += (target.contains("?") ? "&" : "?") + encodeParams();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        try {
            connection.setRequestMethod(verb);
            if (timeout > 0) {
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
            }
            if (hasBody) {
                byte[] payload;
                if (files.isEmpty()) {
                    payload = encodeParams().getBytes(StandardCharsets.UTF_8);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                } else {
                    String boundary = "----" + UUID.randomUUID().toString().replace("-", "");
                    payload = multipart(boundary);
                    connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                }
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(payload.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(payload);
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " from " + target);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) != -1; ) {
                    buffer.write(chunk, 0, n);
                }
                return buffer.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    private String encodeParams() throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Param p : params) {
            if (p.name == null || p.value == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(p.name, "UTF-8")).append('=').append(URLEncoder.encode(p.value, "UTF-8"));
        }
        return sb.toString();
    }

    private byte[] multipart(String boundary) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Param p : params) {
            if (p.name == null || p.value == null) {
                continue;
            }
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + p.name + "\"\r\n\r\n")
                    .getBytes(StandardCharsets.UTF_8));
            out.write(p.value.getBytes(StandardCharsets.UTF_8));
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        for (FilePart part : files) {
            File file = part.file();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + part.name()
                    + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: "
                    + (type == null ? "application/octet-stream" : type) + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(Files.readAllBytes(file.toPath()));
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }
}
