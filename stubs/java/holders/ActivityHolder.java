// Stand-in for an unidentified library holder of an activity and its result code.
package holders;

import android.app.Activity;

public class ActivityHolder {
    public int resultCode;
    public Activity activity;
}
