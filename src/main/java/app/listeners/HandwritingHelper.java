/*
 * Marks an EditText as a handwriting delegate and does nothing below API level 34, where
 * setIsHandwritingDelegate does not exist.
 */
package app.listeners;

import android.os.Build;
import android.widget.EditText;

public final class HandwritingHelper {
    public static void enableHandwritingDelegate(EditText editText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            editText.setIsHandwritingDelegate(true);
        }
    }
}
