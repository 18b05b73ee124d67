/*
 * Binds the linear_two_text layout, a LinearLayout root with two text views. bind casts the root
 * before any lookup, so a root of another type fails with ClassCastException even when both
 * children exist. The cropText field is filled from R.id.titleText, and a missing child raises a
 * NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class LinearTwoTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cropText;

  @NonNull
  public final TextView imageCount;

  public LinearTwoTextBinding(@NonNull LinearLayout rootView, @NonNull TextView cropText,
      @NonNull TextView imageCount) {
    this.rootView = rootView;
    this.cropText = cropText;
    this.imageCount = imageCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTwoTextBinding bind(@NonNull View rootView) {
    // Cast first and then reused in the constructor call, whereas the other bindings here cast the
    // root only after every lookup succeeds.
    LinearLayout linearRoot = (LinearLayout) rootView;
    int id;
    missingId: {
      // The ID and field names differ: the layout's titleText view becomes cropText.
      id = R.id.titleText;
      TextView cropText = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (cropText == null) {
        break missingId;
      }

      id = R.id.imageCount;
      TextView imageCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.imageCount);
      if (imageCount == null) {
        break missingId;
      }

      return new LinearTwoTextBinding(linearRoot, cropText, imageCount);
    }
    // Example: if imageCount is absent, id holds R.id.imageCount, and the message ends with its
    // name in the form package:id/imageCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LinearTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root for bind. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.linear_two_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
