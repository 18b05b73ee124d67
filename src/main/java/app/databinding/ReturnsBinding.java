/*
 * Binds the returns layout, whose only required child is the box of the returns button. inflate
 * builds the tree, and bind finds that box by id, throwing with its resource name when the layout
 * lacks it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

/**
 * The returns block; its box holds the returns button.
 */
public final class ReturnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View boxBtnRetours;

  /**
   * Public constructor that checks nothing; callers assembling the binding themselves must pass
   * the root and the box.
   */
  public ReturnsBinding(@NonNull ConstraintLayout rootView, @NonNull View boxBtnRetours) {
    this.rootView = rootView;
    this.boxBtnRetours = boxBtnRetours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent serves only layout parameters. attachToParent true
    // then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.returns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.box_btn_retours;
      View boxBtnRetours = ViewBindings.findChildViewById(rootView, id);
      if (boxBtnRetours == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout fails this cast with ClassCastException.
      return new ReturnsBinding((ConstraintLayout) rootView, boxBtnRetours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
