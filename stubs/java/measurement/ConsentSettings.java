// Stand-in for the Play services app-measurement consent settings.
package measurement;

import android.os.Bundle;
import java.util.EnumMap;

public class ConsentSettings {
    public final EnumMap<ConsentType, ConsentValue> values;
    public final int source;

    public ConsentSettings(EnumMap<ConsentType, ConsentValue> values, int source) {
        this.values = values == null ? new EnumMap<>(ConsentType.class) : values;
        this.source = source;
    }

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        this(null, source);
    }

    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        return new ConsentSettings(null, source);
    }

    // ~ precedence check: a lower source number takes precedence over a higher or equal one.
    public static boolean takesPrecedence(int proposed, int stored) {
        return proposed <= stored;
    }

    public boolean hasAnyValue() {
        return false;
    }

    public boolean isGranted(ConsentType type) {
        return false;
    }

    public boolean isAnalyticsStorageGranted() {
        return false;
    }
}
