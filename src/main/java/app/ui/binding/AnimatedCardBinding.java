/*
 * Binds the animated_card layout, whose root is a LinearLayout, to typed view fields for the code
 * that fills the card. Either inflate method inflates the layout and hands its root to bind. bind
 * checks each required child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. The included progress-state block gets its own nested
 * binding. The two extra getters search the live tree on every call instead of being captured once
 * in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.R;

/**
 * Every field is final and set once through the constructor, so a binding keeps pointing at the
 * views found when it was built, even if the tree later changes.
 */
public final class AnimatedCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Nested binding built from the child whose id is includedState; callers reach that block's
   * views through it rather than through this class.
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
   * Holds the view found under the id fourthText, because bind fills this field from that lookup;
   * there is no lookup for a thirdText id in this layout.
   */
  @NonNull
  public final TextView thirdText;

  public AnimatedCardBinding(@NonNull LinearLayout root,
      @NonNull ProgressStateBinding includedState, @NonNull View divider,
      @NonNull ImageView imageView, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.root = root;
    this.includedState = includedState;
    this.divider = divider;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  private View rootView() {
    return getRoot();
  }

  /** The add_product_button view of the layout, as addProductButton in its users. */
  @NonNull
  public ItemProgressButtonBinding getAddProductButton() {
    // Each call searches under the root again and wraps the result in a new
    // ItemProgressButtonBinding, so repeated calls give separate binding objects over the same
    // view.
    return ItemProgressButtonBinding.bind(ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.add_product_button));
  }

  /** The combo_size view of the layout, as comboSize in its users. */
  @NonNull
  public android.view.View getComboSize() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.combo_size);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static AnimatedCardBinding bind(@NonNull View rootView) {
    // id always holds the most recent id looked up, so a failed lookup reaches the throw with that
    // view's id. For example, a layout lacking divider breaks out with id equal to R.id.divider,
    // and the message names divider.
    int id;
    // Any break leaves this labeled block and falls through to the throw after it; only a run in
    // which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.includedState;
      View includedState = ViewBindings.findChildViewById(rootView, id);
      if (includedState == null) {
        break missingId;
      }
      // The nested binding is created only after its root view is known to exist, so a missing
      // include is reported by its own id and never fails inside the nested bind.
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

      id = R.id.lottieView;
      // lottieView is a required child: a layout without it makes bind throw here, although the
      // constructor takes no argument for it.
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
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

      id = R.id.fourthText;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; any other root type
      // raises ClassCastException here, after all child checks have passed.
      return new AnimatedCardBinding((LinearLayout) rootView, binding_includedState, divider,
          imageView, firstText, secondText, thirdText);
    }
    // getResourceName gives the full package:id/name form of the last id tried, so the
    // NullPointerException message states which required view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static AnimatedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself while still
    // using parent, when given, to build layout params; attaching is done separately below so bind
    // always gets that root.
    View root = inflater.inflate(R.layout.animated_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
