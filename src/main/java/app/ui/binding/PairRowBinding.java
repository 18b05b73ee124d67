/*
 * Binds the fragment_returns_step_one layout: a LinearLayout root holding two included text-input
 * layouts, each bound through TextInputBinding.bind. bind requires both includes and reports the
 * first absent one by its resource name. Two more getters find include views under the root by
 * resource name on each call and return them wrapped as minimal ViewBindings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class PairRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextInputBinding firstInput;

    @NonNull
    public final TextInputBinding secondInput;

    /**
     * Stores both input bindings as given and does not check that they come from this root.
     */
    public PairRowBinding(@NonNull LinearLayout rootView, @NonNull TextInputBinding firstInput, @NonNull TextInputBinding secondInput) {
        this.rootView = rootView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    @NonNull
    public static PairRowBinding bind(@NonNull View view) {
        // The first include is bound before the second is searched; if the second is absent, bind
        // then throws and that first binding is dropped.
        int missingId = 2131362499;
        View firstInputView = ViewBindings.findChildViewById(view, 2131362499);
        if (firstInputView != null) {
            TextInputBinding firstInput = TextInputBinding.bind(firstInputView);
            missingId = 2131362715;
            View secondInputView = ViewBindings.findChildViewById(view, 2131362715);
            if (secondInputView != null) {
                // The second include is bound inline while the result is constructed.
                return new PairRowBinding((LinearLayout) view, firstInput, TextInputBinding.bind(secondInputView));
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

  /**
   * The lookups below start at getRoot, the root stored by bind.
   */
  private View rootView() {
    return getRoot();
  }

  /** The first_include view of the layout, as firstInclude in its users. */
  @NonNull
  public androidx.viewbinding.ViewBinding getFirstInclude() {
    // Searched again on each call; the lambda holds the view found at that moment, and each call
    // returns a new wrapper.
    android.view.View view = ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.first_include);
    return () -> view;
  }

  /** The second_include view of the layout, as secondInclude in its users. */
  @NonNull
  public androidx.viewbinding.ViewBinding getSecondInclude() {
    android.view.View view = ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.second_include);
    return () -> view;
  }

    @Override // ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PairRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PairRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation, so bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_returns_step_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
