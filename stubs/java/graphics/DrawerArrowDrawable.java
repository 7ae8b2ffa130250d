// Stand-in for AppCompat DrawerArrowDrawable: three bars that turn into an arrow as progress mProgress goes to 1.
package graphics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {
    // Mirrored when fully open.
    public boolean mVerticalMirror;
    // Progress from 0 (bars) to 1 (arrow).
    public float mProgress;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    /**
     * AppCompat reads color, thickness, lengths and size from the DrawerArrowToggle style; this
     * stub reads only colorControlNormal and fixes sizes in code.
     */
    public DrawerArrowDrawable(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorControlNormal});
        paint.setColor(a.getColor(0, Color.BLACK));
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setStrokeCap(Paint.Cap.SQUARE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        float half = 9 * density;
        float gap = 6 * density;
        // Here mProgress is a bare field, so writing it does not redraw; AppCompat's setProgress
        // calls invalidateSelf.
        float p = Math.max(0f, Math.min(1f, mProgress));
        canvas.save();
        if (mVerticalMirror) {
            canvas.scale(-1f, 1f, cx, cy);
        }
        float left = cx - half;
        float right = cx + half;
        canvas.drawLine(left, cy, right - p * 2 * density, cy, paint);
        // The outer bars meet at the left tip and shorten into the arrow head.
        float endX = right - p * half;
        float endOffset = gap + p * (half - gap);
        canvas.drawLine(left, cy - gap * (1 - p), endX, cy - endOffset, paint);
        canvas.drawLine(left, cy + gap * (1 - p), endX, cy + endOffset, paint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.round(24 * density);
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.round(24 * density);
    }
}
