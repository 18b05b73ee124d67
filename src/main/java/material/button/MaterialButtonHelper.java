/*
 * Builds and updates a MaterialButton's background as a RippleDrawable. Its content is an inset
 * layer of two shape drawables, a surface layer under the tinted background layer, and a third
 * shape drawable serves as the ripple mask. rebuildBackground assembles this from the helper's
 * fields and installs it on the button. getMaterialShape and getButtonShape dig the layers back
 * out, so updateShapeAppearance, updateColors and updateInsets can change the installed drawables
 * without a full rebuild.
 */
package material.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import color.ThemeColors;

import com.google.android.material.button.MaterialButton;

import ripple.RippleColors;

import shape.ShapeAppearance;
import shape.ShapeModelDrawable;
import shape.Shapeable;

public final class MaterialButtonHelper {

    public final MaterialButton button;
    @NonNull
    public ShapeAppearance shapeAppearance;

    /**
     * Insets applied around the layered background inside the ripple. Top and bottom change
     * through updateInsets.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int size;
    public int strokeWidth;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTintList;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public ShapeModelDrawable rippleMask;
    public boolean isCheckable;

    public int elevation;

    /**
     * When true, the surface layer's stroke colour is resolved from the theme for the button.
     * Otherwise it is colour 0.
     */
    public boolean isDarkBackground = false;
    /**
     * When true, updateInsets shifts the padding but does not rebuild the background.
     */
    public boolean isBackgroundSet = false;
    public boolean isOverlay = false;
    public boolean isShadowEnabled = true;

    /**
     * Null until rebuildBackground runs. Every layer lookup starts from it, so the getters return
     * null before then.
     */
    public RippleDrawable rippleDrawable;

    /**
     * With three or more layers the shape comes from index 2, and with exactly two from index 1.
     * For the ripple built by rebuildBackground, index 1 is the mask. The layer is cast to
     * Shapeable, so a layer of any other type throws.
     */
    public final Shapeable getButtonShape() {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            if (rippleDrawable.getNumberOfLayers() > 2) {
                return (Shapeable) rippleDrawable.getDrawable(2);
            }
            return (Shapeable) rippleDrawable.getDrawable(1);
        }
        return null;
    }

    /**
     * Unwraps layer 0 as an inset drawable, then a layer drawable. true selects index 0, the
     * surface layer, and false selects index 1, the background layer, matching the array order in
     * rebuildBackground.
     */
    public final ShapeModelDrawable getMaterialShape(boolean surfaceLayer) {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            return (ShapeModelDrawable) ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surfaceLayer ? 1 : 0);
        }
        return null;
    }

    public MaterialButtonHelper(MaterialButton button, @NonNull ShapeAppearance shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * The field is always updated for the next rebuild. Each installed drawable is looked up and
     * null-checked, so before any background exists only the field changes.
     */
    public final void updateShapeAppearance(@NonNull ShapeAppearance shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (getMaterialShape(false) != null) {
            getMaterialShape(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getMaterialShape(true) != null) {
            getMaterialShape(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getButtonShape() != null) {
            getButtonShape().setShapeAppearanceModel(shapeAppearance);
        }
    }

    /**
     * Padding moves by the change in each inset. For example, with top padding 10, old inset 4 and
     * new inset 6, the top padding becomes 10 + 6 - 4 = 12. paddingStart and paddingEnd pass
     * through unchanged.
     */
    public final void updateInsets(int top, int bottom) {
        int paddingStart = ViewCompat.A(this.button);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewCompat.z(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // The new insets are stored first because rebuildBackground reads them into the
        // InsetDrawable.
        if (!this.isBackgroundSet) {
            rebuildBackground();
        }
        ViewCompat.v0(this.button, paddingStart, (paddingTop + top) - oldInsetTop, paddingEnd, (paddingBottom + bottom) - oldInsetBottom);
    }

    public final void rebuildBackground() {
        ShapeModelDrawable backgroundShape = new ShapeModelDrawable(this.shapeAppearance);
        backgroundShape.applyContext(this.button.getContext());
        backgroundShape.setTintList(this.backgroundTintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            backgroundShape.setTintMode(mode);
        }
        // The stroke width is written straight into the drawable's state, so invalidateSelf is
        // needed to redraw.
        backgroundShape.state.strokeWidth = this.strokeWidth;
        backgroundShape.invalidateSelf();
        backgroundShape.setStrokeColor(this.strokeColor);
        ShapeModelDrawable surfaceShape = new ShapeModelDrawable(this.shapeAppearance);
        // The surface layer is tinted 0 and shows only its stroke. The stroke colour is 0 unless
        // isDarkBackground is true.
        surfaceShape.setTint(0);
        surfaceShape.state.strokeWidth = this.strokeWidth;
        surfaceShape.invalidateSelf();
        surfaceShape.setStrokeColor(ColorStateList.valueOf(this.isDarkBackground ? ThemeColors.resolve(2130968902, this.button) : 0));
        this.rippleMask = new ShapeModelDrawable(this.shapeAppearance);
        ShapeModelDrawable mask = this.rippleMask;
        // As an ARGB colour, -1 has every channel at its maximum, so the mask is opaque across the
        // whole shape.
        mask.setTint(-1);
        // The surface comes before the background in the array, which is the order
        // getMaterialShape relies on. The insets are read from the fields at this moment.
        this.rippleDrawable = new RippleDrawable(RippleColors.toRippleColor(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceShape, backgroundShape}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
        this.button.setInternalBackground(this.rippleDrawable);
        // Elevation and the button's current drawable state are applied after installation,
        // because the lookup goes through the new rippleDrawable.
        ShapeModelDrawable materialShape = getMaterialShape(false);
        if (materialShape != null) {
            materialShape.setElevation(this.elevation);
            materialShape.setState(this.button.getDrawableState());
        }
    }

    /**
     * Changes stroke width and colours in place without rebuilding. The surface layer is updated
     * only when the background layer exists, and before the first rebuild nothing changes.
     */
    public final void updateColors() {
        ShapeModelDrawable materialShape = getMaterialShape(false);
        ShapeModelDrawable surfaceShape = getMaterialShape(true);
        if (materialShape != null) {
            materialShape.state.strokeWidth = this.strokeWidth;
            materialShape.invalidateSelf();
            materialShape.setStrokeColor(this.strokeColor);
            if (surfaceShape != null) {
                surfaceShape.state.strokeWidth = this.strokeWidth;
                surfaceShape.invalidateSelf();
                surfaceShape.setStrokeColor(ColorStateList.valueOf(this.isDarkBackground ? ThemeColors.resolve(2130968902, this.button) : 0));
            }
        }
    }
}
