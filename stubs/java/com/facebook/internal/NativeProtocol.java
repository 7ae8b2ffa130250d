// Stand-in for the Facebook NativeProtocol result-intent helper.
package com.facebook.internal;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookException;

public final class NativeProtocol {
    private NativeProtocol() {
    }

    // Carries the result values as extras.
    public static Intent createProtocolResultIntent(Intent request, Bundle results, FacebookException error) {
        Intent result = new Intent();
        if (results != null) {
            result.putExtras(results);
        }
        return result;
    }
}
