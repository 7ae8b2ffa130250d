// Stand-in for the Play services app-measurement DMA consent value.
package measurement;

import android.os.Bundle;
import java.util.EnumMap;

public class DmaConsent {
    public final int source;
    // stored settings string
    public final String settings;

    public DmaConsent(EnumMap<ConsentType, ConsentValue> values, int source, Boolean personalization, String cps) {
        this.source = source;
        this.settings = null;
    }

    public DmaConsent(int source, Boolean adUserData, Boolean personalization, String cps) {
        this.source = source;
        this.settings = null;
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        return new DmaConsent(source, null, null, null);
    }

    // allow_personalized_ads from a bundle: not read here.
    public static Boolean getPersonalizedAds(Bundle bundle) {
        return null;
    }

    public boolean hasAnyValue() {
        return false;
    }
}
