// Stand-in for the Play services app-measurement consent settings (R8-renamed members as the app calls them).
package measurement;

import android.os.Bundle;
import java.util.EnumMap;

public class ConsentSettings {
    public final EnumMap<ConsentType, ConsentValue> values;
    // source of the settings
    public final int b;

    public ConsentSettings(EnumMap<ConsentType, ConsentValue> values, int source) {
        this.values = values == null ? new EnumMap<>(ConsentType.class) : values;
        this.b = source;
    }

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        this(null, source);
    }

    public static ConsentSettings c(int source, Bundle bundle) {
        return new ConsentSettings(null, source);
    }

    // ~ precedence check: a lower source number takes precedence over a higher or equal one.
    public static boolean i(int proposed, int stored) {
        return proposed <= stored;
    }

    // has any value
    public boolean u() {
        return false;
    }

    // is the type granted
    public boolean j(ConsentType type) {
        return false;
    }

    // is analytics storage granted
    public boolean t() {
        return false;
    }
}
