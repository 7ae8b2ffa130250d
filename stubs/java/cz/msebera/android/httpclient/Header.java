// Stand-in for the Apache HttpCore Header as loopj uses it.
package cz.msebera.android.httpclient;

public interface Header {
    String getName();

    String getValue();
}
