// Stand-in for the Google Mobile Ads ad data exception.
package com.google.android.gms.internal.ads;

public class SearchAdDataException extends Exception {
    public SearchAdDataException(String message) {
        super(message);
    }
}
