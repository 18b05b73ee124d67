/*
 * Binds a layout rooted in a ConstraintLayout that contains a LinearLayout and six list-labelled
 * TextViews. bind requires all seven children to be present, checks them in order and throws
 * naming the first one absent. The binding it builds keeps the LinearLayout and four of the
 * labels. inflate creates the tree and delegates to bind. Several getters look up further views by
 * id on each call, and getRootLayout returns the root under another name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ListTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  public ListTextBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView tvLabel3, @NonNull TextView tvLabel4) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
  }

  /**
   * Root that the lookup getters search from, taken through getRoot.
   */
  private View rootView() {
    return getRoot();
  }

  /** The label_four view of the layout, as labelFour in its users. */
  @NonNull
  public android.widget.TextView getLabelFour() {
    // Searched for under the root on each call; the result is not cached.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.label_four);
  }

  /** The label_three view of the layout, as labelThree in its users. */
  @NonNull
  public android.widget.TextView getLabelThree() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.label_three);
  }

  /** The refund_amount view of the layout, as refundAmount in its users. */
  @NonNull
  public android.widget.TextView getRefundAmount() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.refund_amount);
  }

  /** The root view, as its users name it. */
  @NonNull
  public android.view.View getRootLayout() {
    // Returns the same object as getRoot and the rootView field.
    return getRoot();
  }

  /** The command_group view of the layout, as commandGroup in its users. */
  @NonNull
  public android.widget.LinearLayout getCommandGroup() {
    // The cast to LinearLayout happens here, so a view of another type under command_group fails
    // at this call.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.command_group);
  }

  /** The refund_amount_title view of the layout, as refundAmountTitle in its users. */
  @NonNull
  public android.widget.TextView getRefundAmountTitle() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.refund_amount_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Ids map to fields as follows: listLayout to contentLayout, listLabelOne to labelOne,
   * listLabelTwo to labelTwo, listLabel3 to tvLabel3, and listLabel5 to tvLabel4. The views under
   * listLabel4 and listLabel6 must exist for bind to succeed, though neither is passed on.
   */
  @NonNull
  public static ListTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.listLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.listLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.listLabelOne;
      TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, R.id.listLabelOne);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.listLabelTwo;
      TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.listLabelTwo);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.listLabel3;
      TextView tvLabel3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.listLabel3);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.listLabel4;
      TextView listLabel4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.listLabel4);
      if (listLabel4 == null) {
        break missingId;
      }

      id = R.id.listLabel5;
      // The field tvLabel4 receives the view under listLabel5, not the one under listLabel4.
      TextView tvLabel4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.listLabel5);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.listLabel6;
      TextView listLabel6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.listLabel6);
      if (listLabel6 == null) {
        break missingId;
      }

      // Five children and the root go to the constructor. The root cast needs a ConstraintLayout
      // at the top of the layout.
      return new ListTextBinding((ConstraintLayout) rootView, contentLayout, labelOne, labelTwo,
          tvLabel3, tvLabel4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root. Attaching afterwards, when requested, needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
