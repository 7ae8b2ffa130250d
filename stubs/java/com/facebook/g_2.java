// Stand-in for the FacebookException (R8-renamed).
package com.facebook;

public class g_2 extends RuntimeException {
}
