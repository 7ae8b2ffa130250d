// Stand-in for the Play services app-measurement init config (R8-renamed members as the app calls them).
package measurement;

import com.google.android.gms.internal.measurement.zzdl;

public class InitConfig {
    public long f;
    public zzdl g;
}
