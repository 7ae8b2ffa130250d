// Stand-in for AndroidX ArrayMap (a small Map).
package collections;

import java.util.HashMap;

public class CompactMap<K, V> extends HashMap<K, V> {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
