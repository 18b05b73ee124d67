package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import T0.a_2;

/**
 * Wraps one TextView that is also the view returned by b(). There is no bind method.
 */
public final class SingleTextBinding3 implements a_2 {
    @NonNull
    public final TextView messageText;

    public SingleTextBinding3(@NonNull TextView textView) {
        this.messageText = textView;
    }

    @Override
    @NonNull
    public View b() {
        return messageText;
    }

}
