/*
 * Bundles the paints, a path and the colors used for a shadow. The constructor derives three alpha
 * variants of black and sets up a dithered fill paint plus a copy of it. The gradient arrays are
 * static, so every instance shares them.
 */
package shadow;

import app.graphics.ColorUtils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;

/**
 * Holds the paints, path, colors and gradient stops used to draw a shadow.
 */
public final class ShadowPainter {

    @NonNull
    public final Paint shadowPaint;
    @NonNull
    public final Paint ambientPaint = new Paint();
    @NonNull
    public final Paint spotPaint;
    public final Path shadowPath = new Path();
    public final Paint clearPaint = new Paint();

    /**
     * The color arrays start zero-filled, and each one matches the length of its stops array:
     * three entries and four entries.
     */
    public static final int[] gradientColors = new int[3];
    public static final float[] gradientStops = new float[]{0.0f, 0.5f, 1.0f};
    public static final int[] shadowColors = new int[4];
    public static final float[] shadowStops = new float[]{0.0f, 0.0f, 0.5f, 1.0f};

    public int ambientColor;
    public int spotColor;
    public int penumbraColor;

    public ShadowPainter() {
        // This can run before shadowPaint is assigned because it touches only ambientPaint, which
        // the field initializers create before the constructor body runs.
        setShadowColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);

        shadowPaint = new Paint(Paint.DITHER_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);

        // The copy takes over the dither flag and the FILL style, so it has to follow setStyle.
        spotPaint = new Paint(shadowPaint);
    }

    public final void setShadowColor(int color) {
        ambientColor = ColorUtils.withAlpha(color, 0x44); // 27% alpha
        spotColor = ColorUtils.withAlpha(color, 0x14); // 8% alpha
        penumbraColor = ColorUtils.withAlpha(color, 0x00); // 0% alpha
        // Only ambientPaint receives a color here; spotColor and penumbraColor are only stored in
        // fields.
        ambientPaint.setColor(ambientColor);
    }
}
