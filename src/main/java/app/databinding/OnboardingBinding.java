/*
 * Binds the onboarding layout: inflate builds the view tree, and bind finds its welcome text and
 * button by id under the root. It returns a binding that holds both with the root LinearLayout. A
 * layout lacking either view fails in bind with an exception carrying that view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.misavo.android.R;

/** View binding of layout onboarding: the onboarding page's welcome text and its button. */
public final class OnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onboardingText;

  @NonNull
  public final MaterialButton onboardingButton;

  private OnboardingBinding(@NonNull LinearLayout rootView, @NonNull TextView onboardingText, @NonNull MaterialButton onboardingButton) {
    this.rootView = rootView;
    this.onboardingText = onboardingText;
    this.onboardingButton = onboardingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only provides layout parameters. Attaching follows when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    int id;
    // The text is sought before the button, and id tracks the current lookup. A break, for example
    // when only the button is absent, therefore reports the button's name.
    missingId: {
      id = R.id.onboarding_text;
      TextView onboardingText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingText == null) {
        break missingId;
      }

      id = R.id.onboarding_button;
      MaterialButton onboardingButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OnboardingBinding((LinearLayout) rootView, onboardingText, onboardingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
