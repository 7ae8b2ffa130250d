// Stand-in for the Google Mobile Ads flag store; every flag reads as its default value.
package app.parcel;

import com.google.android.gms.internal.ads.Flag;

public class AdConfig {
    public static final AdConfig instance = new AdConfig();

    public final Settings settings = new Settings();

    public static class Settings {
        public Object get(Flag flag) {
            return flag.getDefaultValue();
        }
    }
}
