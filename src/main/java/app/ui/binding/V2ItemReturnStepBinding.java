/*
 * Binds the v2_item_return_step layout: bind finds four children (the content FrameLayout and the
 * step number, description and title TextViews) and wraps them with the root LinearLayout. The
 * lookups run in that order, so when several are absent the error names content_box first. inflate
 * is the usual entry, and the constructor is private.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

/**
 * One step of a return: its number, title, description and content box (layout v2_item_return_step, used by app/returns2/StepItem.kt).
 */
public final class V2ItemReturnStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentBox;

  @NonNull
  public final TextView tvStepNumber;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private V2ItemReturnStepBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentBox, @NonNull TextView tvStepNumber, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentBox = contentBox;
    this.tvStepNumber = tvStepNumber;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemReturnStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemReturnStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root its layout parameters while keeping the
    // returned view the layout root; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.v2_item_return_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemReturnStepBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    // id is reassigned before each lookup and a failing lookup breaks out with that value; for a
    // layout missing only tv_title, the three earlier views are found and the message names
    // tv_title.
    missingId: {
      id = R.id.content_box;
      FrameLayout contentBox = ViewBindings.findChildViewById(rootView, id);
      if (contentBox == null) {
        break missingId;
      }

      id = R.id.tv_step_number;
      TextView tvStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded by this point; the cast throws ClassCastException if the root
      // is another view type.
      return new V2ItemReturnStepBinding((LinearLayout) rootView, contentBox, tvStepNumber, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
