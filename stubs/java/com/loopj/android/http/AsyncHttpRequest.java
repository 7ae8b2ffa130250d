// Stand-in for the loopj AsyncHttpRequest: a GET over HttpURLConnection, results on the main looper.
package com.loopj.android.http;

import android.os.Handler;
import android.os.Looper;
import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.client.methods.HttpGet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AsyncHttpRequest implements Runnable {
    private static final class BasicHeader implements Header {
        private final String name;
        private final String value;

        BasicHeader(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getValue() {
            return value;
        }
    }

    private final AsyncHttpClient.Client client;
    private final HttpGet request;
    private final ResponseHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The context map is dropped, while loopj runs the request within it.
     */
    public AsyncHttpRequest(AsyncHttpClient.Client client, Map<String, Object> context, HttpGet request, ResponseHandler handler) {
        this.client = client;
        this.request = request;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Callbacks always go to the main looper, whatever useSynchronousMode or usePoolThread
        // say, and loopj's retries and cancel checks are absent.
        main.post(handler::onStart);
        HttpURLConnection connection = null;
        try {
            if (request.url == null) {
                throw new IOException("No request URL");
            }
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(client.connectTimeout);
            connection.setReadTimeout(client.readTimeout);
            for (Object item : request.headergroup.headers) {
                Header header = (Header) item;
                connection.addRequestProperty(header.getName(), header.getValue());
            }
            int status = connection.getResponseCode();
            Header[] headers = responseHeaders(connection);
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] body = in == null ? null : readAll(in);
            if (status >= 300) {
                IOException error = new IOException("HTTP " + status + " " + connection.getResponseMessage());
                main.post(() -> handler.onFailure(status, headers, body, error));
            } else {
                main.post(() -> handler.onSuccess(status, headers, body));
            }
        } catch (IOException | RuntimeException e) {
            main.post(() -> handler.onFailure(0, null, null, e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            main.post(handler::onFinish);
        }
    }

    private static Header[] responseHeaders(HttpURLConnection connection) {
        List<Header> headers = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            if (entry.getKey() == null) {
                continue;
            }
            for (String value : entry.getValue()) {
                headers.add(new BasicHeader(entry.getKey(), value));
            }
        }
        return headers.toArray(new Header[0]);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
