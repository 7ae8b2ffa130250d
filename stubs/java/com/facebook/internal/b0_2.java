// Stand-in for the Facebook WebDialog.OnCompleteListener (R8-renamed).
package com.facebook.internal;

import android.os.Bundle;

public interface b0_2 {
    void j(Bundle values, com.facebook.g_2 error);
}
