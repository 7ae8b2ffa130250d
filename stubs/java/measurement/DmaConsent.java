// Stand-in for the Play services app-measurement DMA consent value (R8-renamed members as the app calls them).
package measurement;

import android.os.Bundle;
import java.util.EnumMap;

public class DmaConsent {
    // source
    public final int a;
    // stored settings string
    public final String b;

    public DmaConsent(EnumMap<ConsentType, ConsentValue> values, int source, Boolean personalization, String cps) {
        this.a = source;
        this.b = null;
    }

    public DmaConsent(int source, Boolean adUserData, Boolean personalization, String cps) {
        this.a = source;
        this.b = null;
    }

    public static DmaConsent b(int source, Bundle bundle) {
        return new DmaConsent(source, null, null, null);
    }

    // ~ allow_personalized_ads from a bundle: not read here.
    public static Boolean a(Bundle bundle) {
        return null;
    }

    // has any value
    public boolean e() {
        return false;
    }
}
