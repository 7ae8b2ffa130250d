// Stand-in for the Apache HttpCore HttpContext (cz.msebera names).
package httpcontext;

public interface RequestContext {
    Object getAttribute(String id);

    void setAttribute(String id, Object value);
}
