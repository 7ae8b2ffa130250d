// Stand-in for the Apache HttpClient Android log wrapper (cz.msebera names).
package httplog;

public class HttpLog {
    public HttpLog(Class owner) {
    }
}
