/*
 * Gives typed access to the view_event_item layout, whose root is itself a TextView: bind requires
 * no children and simply wraps the root, and getTitleText and getRoot both return that same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class SingleTextBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    public SingleTextBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

  /** The rootView view, as its users name it (titleText). */
  @NonNull
  public TextView getTitleText() {
    return rootView;
  }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SingleTextBinding((TextView) rootView);
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind gets the TextView root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_event_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
