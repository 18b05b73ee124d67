/*
 * Binds the text_view layout, whose whole tree is one TextView; bind does no child lookups and
 * only checks and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.misavo.android.R;

public final class TextViewBinding implements ViewBinding {
  @NonNull
  public final TextView textView;

  public TextViewBinding(@NonNull TextView textView) {
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The TextView is the root itself, so getRoot and textView are the same object.
    return textView;
  }

  @NonNull
  public static TextViewBinding bind(@NonNull View rootView) {
    // Needed because casting null would succeed and a null TextView would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView raises ClassCastException here.
    return new TextViewBinding((TextView) rootView);
  }

  @NonNull
  public static TextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the TextView; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
