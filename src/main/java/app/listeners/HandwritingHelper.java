package app.listeners;

import android.widget.EditText;

public final class HandwritingHelper {
    /**
     * Marks the field as a handwriting delegate; setIsHandwritingDelegate exists only from API 34.
     */
    public static void enableHandwritingDelegate(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }
}
