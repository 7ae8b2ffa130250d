// Stand-in for the FacebookException.
package com.facebook;

public class FacebookException extends RuntimeException {
}
