/*
 * Builds LinearLayout pieces: a layout whose children are spaced by invisible dividers, and layout
 * parameters chosen from a position and a size mode.
 */
package ui.layout;

import Fb.g_2;

import Rd.n_2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.widget.LinearLayout;

public final class LayoutHelper {

    public static final LinearLayout createDividedLinearLayout(Context context, int orientation, int dividerSize) {

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(orientation);

        // A dividerSize of zero or less gives a plain layout with no dividers.
        if (dividerSize > 0) {

            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

            ShapeDrawable divider = new ShapeDrawable(new RectShape());

            // The divider size goes on the axis the layout stacks along: height when vertical,
            // width otherwise.
            if (orientation == LinearLayout.VERTICAL)
                divider.setIntrinsicHeight(dividerSize);
            else
                divider.setIntrinsicWidth(dividerSize);

            // Transparent paint turns the divider into blank spacing, and SHOW_DIVIDER_MIDDLE puts
            // it only between children, not before the first or after the last.
            divider.getPaint().setColor(Color.TRANSPARENT);

            linearLayout.setDividerDrawable(divider);
        }

        return linearLayout;
    }

    public static final LinearLayout.LayoutParams createLayoutParams(Fb.b_2 position, g_2 sizeMode) {

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the width fills the parent only when
        // position.c() holds.
        int widgetWidth = position.c() ? -1 : -2;
        int widgetHeight;
        float weight;

        switch (sizeMode) {
            case Fill:
                widgetHeight = 0;
                weight = 1.0F;
                return new LinearLayout.LayoutParams(widgetWidth, widgetHeight, weight);

            case FollowDaySize:
                // Example: when position.b() holds, height 0 with weight 1 takes a share of the
                // leftover space; otherwise the widget wraps its content with weight 0.
                widgetHeight = position.b() ? 0 : -2;
                weight = position.b() ? 1.0F : 0.0F;
                return new LinearLayout.LayoutParams(widgetWidth, widgetHeight, weight);
        }

        // Reached only for a size mode other than the two handled above, and throws n_2.
        throw new n_2(0);
    }
}
