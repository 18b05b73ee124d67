/*
 * Thin helper returning an Android WindowInsets.Builder initialized from the given insets.
 */
package app.insets;

import android.view.WindowInsets;

public final class WindowInsetsBuilders {

    public static WindowInsets.Builder create(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

}
