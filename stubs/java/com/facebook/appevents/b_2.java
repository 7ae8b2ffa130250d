// Stand-in for the Facebook AccessTokenAppIdPair (R8-renamed; map key only).
package com.facebook.appevents;

public class b_2 {
}
