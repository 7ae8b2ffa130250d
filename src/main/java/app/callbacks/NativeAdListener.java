package app.callbacks;

/**
 * Ad listener of the advanced search's native ad (kind 6) and the applicants' banner (kind 7);
 * ads are not loaded in this build, so it is never called back.
 */
public final class NativeAdListener {
    public final int kind;
    public final Object target;

    public NativeAdListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
