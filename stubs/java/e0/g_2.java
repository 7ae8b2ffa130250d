// Stand-in for AndroidX Core FontResourcesParserCompat.FontFileResourceEntry (R8-renamed: b = weight, c = italic).
package e0;

public class g_2 {
    public final int b;
    public final boolean c;

    public g_2(int weight, boolean italic) {
        this.b = weight;
        this.c = italic;
    }
}
