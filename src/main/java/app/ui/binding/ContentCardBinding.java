/*
 * Binds the content_card layout, a ConstraintLayout card, to an included progress-state binding, a
 * divider, an image and four text views. inflate hands the inflated root to bind. bind checks
 * every required child in a fixed order and throws, naming the first absent id. Three getters
 * search the live tree on each call for views bind does not capture, one of them wrapping its
 * result in a new nested binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ContentCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Nested binding created in bind from the child whose id is includedState.
   */
  @NonNull
  public final ProgressStateBinding includedState;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Unlike AnimatedCardBinding, where thirdText is filled from the fourthText id, this field is
   * filled from the thirdText id and the next one from fourthText.
   */
  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  public ContentCardBinding(@NonNull ConstraintLayout root,
      @NonNull ProgressStateBinding includedState, @NonNull View divider,
      @NonNull ImageView imageView, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.root = root;
    this.includedState = includedState;
    this.divider = divider;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  private View rootView() {
    return getRoot();
  }

  /** The add_product_button view of the layout, as addProductButton in its users. */
  @NonNull
  public ProgressStateBinding getAddProductButton() {
    // Each call wraps the add_product_button view in a new ProgressStateBinding, whereas the
    // getter of the same name in AnimatedCardBinding wraps it in ItemProgressButtonBinding; code
    // moved between the two cards must handle the different return types.
    return ProgressStateBinding.bind(ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.add_product_button));
  }

  /** The combo_size view of the layout, as comboSize in its users. */
  @NonNull
  public android.view.View getComboSize() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.combo_size);
  }

  /** The tv_product_old_price view of the layout, as tvProductOldPrice in its users. */
  @NonNull
  public android.widget.TextView getTvProductOldPrice() {
    // Searched under the root on every call, so the view is not checked by bind and the result
    // reflects the tree at the time of the call.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.tv_product_old_price);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ContentCardBinding bind(@NonNull View rootView) {
    // id carries the last id tried; a layout missing fourthText, for example, reaches the throw
    // with id equal to R.id.fourthText.
    int id;
    // Any break exits this block to the throw; only when all seven lookups succeed does control
    // reach the return.
    missingId: {
      id = R.id.includedState;
      View includedState = ViewBindings.findChildViewById(rootView, id);
      if (includedState == null) {
        break missingId;
      }
      // Bound only after the include's root is found, so a missing include is reported under its
      // own id.
      ProgressStateBinding binding_includedState = ProgressStateBinding.bind(includedState);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a ConstraintLayout; otherwise
      // ClassCastException follows once all child checks have passed.
      return new ContentCardBinding((ConstraintLayout) rootView, binding_includedState, divider,
          imageView, firstText, secondText, thirdText, fourthText);
    }
    // The message uses the full resource name from getResourceName, so the failure points at the
    // exact absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects;
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
