/*
 * Drawable that stacks two layer drawables loaded from resources, tinting the lower layer with
 * tintColor. Bounds are forwarded to both layers so they stay aligned. Padding comes from the
 * background only. Alpha changes and color filters are rejected with
 * UnsupportedOperationException.
 */
package cluster;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class TwoLayerDrawable extends Drawable {
    public final Drawable backgroundLayer;
    public final Drawable foregroundLayer;
    public int tintColor = Color.WHITE;

    public TwoLayerDrawable(Context context) {
        // drawable resources for the background and the foreground layer
        backgroundLayer = context.getDrawable(2131230850);
        foregroundLayer = context.getDrawable(2131230851);
    }

    @Override
    public final void draw(Canvas canvas) {
        backgroundLayer.draw(canvas);
        // With SRC_IN, the colour replaces existing pixels but keeps their alpha. The background's
        // shape is therefore recoloured to tintColor before the foreground is drawn untinted on
        // top.
        canvas.drawColor(tintColor, PorterDuff.Mode.SRC_IN);
        foregroundLayer.draw(canvas);
    }

    @Override
    public final boolean getPadding(Rect rect) {
        // Padding reflects the background layer only, which is what BubbleViewHolder copies onto
        // its container.
        return backgroundLayer.getPadding(rect);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        // Both layers get identical bounds, so the foreground always overlays the background
        // exactly.
        backgroundLayer.setBounds(left, top, right, bottom);
        foregroundLayer.setBounds(left, top, right, bottom);
    }

    @Override
    public final void setBounds(Rect rect) {
        backgroundLayer.setBounds(rect);
        foregroundLayer.setBounds(rect);
    }
}
