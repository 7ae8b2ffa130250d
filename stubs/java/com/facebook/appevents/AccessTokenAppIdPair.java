// Stand-in for the Facebook AccessTokenAppIdPair (map key only).
package com.facebook.appevents;

public class AccessTokenAppIdPair {
}
