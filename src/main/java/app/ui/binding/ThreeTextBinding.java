/*
 * Gives typed access to the three_text layout: bind requires three TextViews under the root
 * ConstraintLayout and stores them. Three further getters each search the tree again on every call
 * for a TextView that bind does not check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ThreeTextBinding implements ViewBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    public ThreeTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootLayout = constraintLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    @NonNull
    public static ThreeTextBinding bind(@NonNull View view) {
        int id = R.id.copy_label;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.copy_text;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.current_time_text;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    // The root is cast last, so a root of another class fails with
                    // ClassCastException only after all three texts were found.
                    return new ThreeTextBinding((ConstraintLayout) view, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

  private View rootView() {
    return getRoot();
  }

  /** The tv_title view of the layout, as tvTitle in its users. */
  @NonNull
  public android.widget.TextView getTvTitle() {
    // Because each view carries a single id, the views found by these getters are never the ones
    // stored in firstText, secondText or thirdText.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.tv_title);
  }

  /** The tv_over_title view of the layout, as tvOverTitle in its users. */
  @NonNull
  public android.widget.TextView getTvOverTitle() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.tv_over_title);
  }

  /** The tv_sub_title view of the layout, as tvSubTitle in its users. */
  @NonNull
  public android.widget.TextView getTvSubTitle() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.tv_sub_title);
  }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind gets the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.three_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
