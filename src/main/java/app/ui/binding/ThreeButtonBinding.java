/*
 * Binds R.layout.screen_support_platinum: a LinearLayout root with a header and three
 * AppCompatButtons. bind builds a HeaderBarBinding for the header as soon as it is found, then
 * looks up the three buttons in order. It throws NullPointerException naming the first absent ID.
 * inflate attaches the root if asked, then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ThreeButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  /**
   * Nested binding whose own bind runs inside ThreeButtonBinding.bind, before any button is looked
   * up.
   */
  @NonNull
  public final HeaderBarBinding headerBinding;

  @NonNull
  public final AppCompatButton thirdButton;

  /**
   * The three button parameters share one type, so their order must match bind's call or the
   * fields get the wrong buttons.
   */
  public ThreeButtonBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBarBinding headerBinding, @NonNull AppCompatButton firstButton,
      @NonNull AppCompatButton secondButton, @NonNull AppCompatButton thirdButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.headerBinding = headerBinding;
    this.thirdButton = thirdButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // DetailBinding uses the same header ID; this lookup is confined to this root.
      id = 2131361870;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      HeaderBarBinding binding_headerBinding = HeaderBarBinding.bind(headerBinding);

      id = 2131362124;
      AppCompatButton firstButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131362125;
      AppCompatButton secondButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131362127;
      // The cast comes before the null check, so a non-button view with this ID throws
      // ClassCastException.
      AppCompatButton thirdButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, or this cast throws ClassCastException.
      return new ThreeButtonBinding((LinearLayout) rootView, binding_headerBinding, firstButton,
          secondButton, thirdButton);
    }
    // Names the ID held in id when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ThreeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only.
    View root = inflater.inflate(R.layout.screen_support_platinum, parent, false);
    if (attachToParent) {
      // parent must be non-null here. It keeps the root even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }
}
