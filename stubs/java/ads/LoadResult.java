// Stand-in for a Google Mobile Ads internal load result.
package ads;

public class LoadResult {
}
