// Stand-in for the Facebook NativeProtocol result-intent helper (R8-renamed).
package com.facebook.internal;

import android.content.Intent;
import android.os.Bundle;

public final class r_2 {
    private r_2() {
    }

    // ~ createProtocolResultIntent: carries the result values as extras.
    public static Intent c(Intent request, Bundle results, com.facebook.g_2 error) {
        Intent result = new Intent();
        if (results != null) {
            result.putExtras(results);
        }
        return result;
    }
}
