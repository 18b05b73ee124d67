/*
 * Holds typed references to the views of an inflated list-item layout whose root is a LinearLayout
 * holding a button, an image and six text labels. inflate builds the view tree and passes it to
 * bind. bind looks up each required child by id, throws if any is absent, and otherwise builds the
 * binding through the constructor. A separate group of getters does not keep their views in
 * fields; they search the tree by id each time they are called. getRoot returns the root that
 * callers add to the screen.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ButtonImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvLabel6;

  /**
   * Stores the views it is given without checking them. bind is the path that confirms each view
   * is present before calling this, so calling the constructor directly skips that check.
   */
  public ButtonImageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton actionButton,
      @NonNull ImageView imageView, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView tvLabel3,
      @NonNull TextView tvLabel4, @NonNull TextView tvLabel5,
      @NonNull TextView tvLabel6) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
  }

  /**
   * Supplies the root that the on-demand getters below search from. It goes through getRoot, so
   * the getters and the ViewBinding contract share one source.
   */
  private View rootView() {
    return getRoot();
  }

  /** The label_five view of the layout, as labelFive in its users. */
  @NonNull
  public android.widget.TextView getLabelFive() {
    // The search runs under the root on every call and nothing is cached. The generic return is
    // cast to TextView here, so a view of another type under this id throws ClassCastException at
    // this line.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.label_five);
  }

  /** The label_four view of the layout, as labelFour in its users. */
  @NonNull
  public android.widget.TextView getLabelFour() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.label_four);
  }

  /** The label_six view of the layout, as labelSix in its users. */
  @NonNull
  public android.widget.TextView getLabelSix() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.label_six);
  }

  /** The item_image view of the layout, as itemImage in its users. */
  @NonNull
  public android.widget.ImageView getItemImage() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.item_image);
  }

  /** The label_three view of the layout, as labelThree in its users. */
  @NonNull
  public android.widget.TextView getLabelThree() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.label_three);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Looks up eight children in a fixed order and stops at the first one that is absent. Field
   * names differ from ids: actionImage fills imageView, actionLabelOne and actionLabelTwo fill
   * labelOne and labelTwo, and actionLabel3, actionLabel5 and actionLabel6 fill tvLabel3, tvLabel5
   * and tvLabel6. Only tvLabel4 keeps its own id name. Example: if actionButton and actionImage
   * are found but actionLabelOne is not, id equals R.id.actionLabelOne at the break, so the
   * exception names that id.
   */
  @NonNull
  public static ButtonImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the error path
    // after it. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.actionButton);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionImage;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.actionImage);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.actionLabelOne;
      TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, R.id.actionLabelOne);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.actionLabelTwo;
      TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.actionLabelTwo);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.actionLabel3;
      TextView tvLabel3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.actionLabel3);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tvLabel4;
      TextView tvLabel4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLabel4);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.actionLabel5;
      TextView tvLabel5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.actionLabel5);
      if (tvLabel5 == null) {
        break missingId;
      }

      id = R.id.actionLabel6;
      TextView tvLabel6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.actionLabel6);
      if (tvLabel6 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other type throws
      // ClassCastException here, even after all the children were found.
      return new ButtonImageBinding((LinearLayout) rootView, actionButton, imageView, labelOne,
          labelTwo, tvLabel3, tvLabel4, tvLabel5, tvLabel6);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message. It is reached only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ButtonImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not resolved against any parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so that inflate returns the layout's own root rather
    // than the parent. A given parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.resources_action_list_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
