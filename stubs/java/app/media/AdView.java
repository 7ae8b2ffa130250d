// Stand-in for the ads mediation media view adapter whose listener hears video completion.
package app.media;

public class AdView {
    public VideoListener listener;

    public interface VideoListener {
        void onVideoComplete();
    }
}
