// The start command (README): runs the backend replacement, launches SplashActivity under Robolectric as
// the launcher does, follows the startup to the screen it reaches and writes that screen's texts and a PNG
// to target/start/. Run with: mvn -B -q test -Dtest=AppStart
package server;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.belvenor.jobsingermany.SplashActivity;
import common.AppSession;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts a JobServer on a free port, points AppSession at it, launches SplashActivity through the
 * launcher intent, hands the result to Launcher to reach the next screen, then writes that
 * screen's visible texts and a PNG of its decor view to target/start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        JobServer server = JobServer.start(0);
        try {
            AppSession.setServer(server.baseUrl());
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName("com.belvenor.jobsingermany", SplashActivity.class.getName());
            Activity screen = Launcher.open(Launcher.awaitNext(Launcher.open(launcher), 20000));
            Launcher.idle(2000);
            File dir = new File("target/start");
            dir.mkdirs();
            StringBuilder texts = new StringBuilder(screen.getClass().getSimpleName()).append('\n');
            View root = screen.getWindow().getDecorView();
            collectTexts(root, texts);
            Files.writeString(new File(dir, "screen.txt").toPath(), texts);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.print(texts);
        } finally {
            server.stop();
        }
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
