// Stand-in for Picasso (with(context).load(url|resource).into(imageView); downloads off the main thread).
package images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageLoader {
    private ImageLoader() {
    }

    public static ImageLoader with(Context context) {
        // Each call builds a new loader with no memory or disk cache, unlike Picasso's shared
        // singleton.
        return new ImageLoader();
    }

    public Request load(String url) {
        return new Request(url, 0);
    }

    public Request loadResource(int resId) {
        return new Request(null, resId);
    }

    public static final class Request {
        private final String url;
        private final int resId;

        Request(String url, int resId) {
            this.url = url;
            this.resId = resId;
        }

        public void into(ImageView view) {
            if (resId != 0) {
                view.setImageResource(resId);
                return;
            }
            // A blank URL is ignored here, while Picasso's load throws IllegalArgumentException
            // for an empty path.
            if (url == null || url.trim().isEmpty()) {
                return;
            }
            Handler main = new Handler(Looper.getMainLooper());
            Thread thread = new Thread(() -> {
                Bitmap bitmap = download(url);
                if (bitmap != null) {
                    main.post(() -> view.setImageBitmap(bitmap));
                }
            }, "ImageLoader");
            thread.setDaemon(true);
            thread.start();
        }

        private static Bitmap download(String url) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(20000);
                try (InputStream in = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                Log.w("ImageLoader", "Cannot load " + url, e);
                return null;
            }
        }
    }
}
