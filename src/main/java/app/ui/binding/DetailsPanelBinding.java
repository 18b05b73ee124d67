/*
 * Binds the details panel layout, whose root is a LinearLayout, to ten final view fields, and
 * offers five accessors that look up further views on demand. bind walks thirteen required ids in
 * ascending numeric order and stops at the first absent one, throwing a NullPointerException that
 * carries its resource name. Only when all thirteen are found does it build the instance. The
 * accessors search the live tree each time they are called instead of holding fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class DetailsPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  public DetailsPanelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton primaryButton, @NonNull LinearLayout leftLayout,
      @NonNull AppCompatButton secondaryButton, @NonNull TextView labelView,
      @NonNull LinearLayout rightLayout, @NonNull TextView value1, @NonNull TextView value2,
      @NonNull TextView value3, @NonNull TextView value4) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.leftLayout = leftLayout;
    this.secondaryButton = secondaryButton;
    this.labelView = labelView;
    this.rightLayout = rightLayout;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
  }

  private View rootView() {
    return getRoot();
  }

  /** The btn_cancel view of the layout, as btnCancel in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getBtnCancel() {
    // The generic result is cast to MaterialButton on return, so a view of another class under
    // this id throws ClassCastException in this accessor; the same holds for the other lookup
    // accessors with their own return types.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.btn_cancel);
  }

  /** The btn_contact view of the layout, as btnContact in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getBtnContact() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.btn_contact);
  }

  /** The btn_see_bill view of the layout, as btnSeeBill in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getBtnSeeBill() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.btn_see_bill);
  }

  /** The poshmark_footer view of the layout, as poshmarkFooter in its users. */
  @NonNull
  public android.view.View getPoshmarkFooter() {
    // Typed as plain View, so any widget class under this id is returned without a cast failure.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.poshmark_footer);
  }

  /** The poshmark_info view of the layout, as poshmarkInfo in its users. */
  @NonNull
  public android.view.View getPoshmarkInfo() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.poshmark_info);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsPanelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = 2131362058;
      // The cast runs right after the lookup, so a view of another class under this id throws
      // ClassCastException instead of breaking to the missing-view report.
      AppCompatButton primaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131362066;
      LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = 2131362098;
      AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131363016;
      // From here on the four numbered text views must also be present and of type TextView for
      // bind to succeed.
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131363017;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131363018;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131363019;
      // Lookups follow ascending id order, not constructor order, so when several views are
      // missing only the lowest id is reported: with 2131363019 and 2131363422 both absent, the
      // message names the first.
      TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = 2131363020;
      LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = 2131363021;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131363422;
      TextView value1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = 2131363423;
      TextView value2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = 2131363424;
      TextView value3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = 2131363469;
      TextView value4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      // Arguments follow the constructor, not the lookup order; leftLayout and rightLayout share a
      // type, as do the four value views, so a swapped pair would still compile.
      return new DetailsPanelBinding((LinearLayout) rootView, primaryButton, leftLayout,
          secondaryButton, labelView, rightLayout, value1, value2, value3, value4);
    }
    // Resolves the failing id into its resource name so the exception message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DetailsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from the class name, so look it up under layout_details.
    View root = inflater.inflate(R.layout.layout_details, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
