/*
 * Binds the radio_options_2 layout: a ConstraintLayout root with a label, a RadioGroup, three
 * material radio buttons, two material buttons, two inner ConstraintLayouts, and an included
 * header wrapped in ItemHeaderBinding. bind checks thirteen IDs in a fixed order, keeps ten of
 * them, and throws a NullPointerException naming the first one missing. The header's own bind runs
 * as soon as its view is found, so failures inside it surface before the later IDs are checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.misavo.android.R;

public final class RadioOptionsBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cropText;

  @NonNull
  public final MaterialRadioButton left;

  @NonNull
  public final MaterialButton leftBtn;

  @NonNull
  public final RadioGroup optionsSegment;

  /**
   * Held as a binding, so the header's children are reached through it rather than as views of
   * this class.
   */
  @NonNull
  public final ItemHeaderBinding panelEntry;

  /**
   * Typed as ConstraintLayout because bind casts the view under R.id.resetButton to that type.
   * Changing that element's type in the layout means changing this field and the cast together.
   */
  @NonNull
  public final ConstraintLayout resetButton;

  @NonNull
  public final MaterialRadioButton right;

  @NonNull
  public final MaterialButton rightBtn;

  /**
   * A ConstraintLayout child under R.id.roRoot, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout roRoot;

  @NonNull
  public final MaterialRadioButton top;

  /**
   * Parameters follow the field order, which is alphabetical after the root. Several share a type,
   * so a swapped argument in the call from bind would still compile.
   */
  public RadioOptionsBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cropText, @NonNull MaterialRadioButton left,
      @NonNull MaterialButton leftBtn, @NonNull RadioGroup optionsSegment,
      @NonNull ItemHeaderBinding panelEntry, @NonNull ConstraintLayout resetButton,
      @NonNull MaterialRadioButton right, @NonNull MaterialButton rightBtn,
      @NonNull ConstraintLayout roRoot, @NonNull MaterialRadioButton top) {
    this.rootView = rootView;
    this.cropText = cropText;
    this.left = left;
    this.leftBtn = leftBtn;
    this.optionsSegment = optionsSegment;
    this.panelEntry = panelEntry;
    this.resetButton = resetButton;
    this.right = right;
    this.rightBtn = rightBtn;
    this.roRoot = roRoot;
    this.top = top;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioOptionsBinding2 bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.cropText;
      AppCompatTextView cropText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.cropText);
      if (cropText == null) {
        break missingId;
      }

      id = R.id.left;
      MaterialRadioButton left = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, R.id.left);
      if (left == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      MaterialButton leftBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.leftBtn);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.optionsSegment;
      // The group itself is kept, while the three IDs checked after it are only verified.
      RadioGroup optionsSegment = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.optionsSegment);
      if (optionsSegment == null) {
        break missingId;
      }

      // The next three views are checked for presence only; the binding does not keep them.
      id = R.id.optionsSegment_startIcon;
      ImageView optionsSegmentStartIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.optionsSegment_startIcon);
      if (optionsSegmentStartIcon == null) {
        break missingId;
      }

      id = R.id.optionsSegment_label;
      TextView optionsSegmentLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.optionsSegment_label);
      if (optionsSegmentLabel == null) {
        break missingId;
      }

      id = R.id.optionsSegment_endIcon;
      ImageView optionsSegmentEndIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.optionsSegment_endIcon);
      if (optionsSegmentEndIcon == null) {
        break missingId;
      }

      id = R.id.panelEntry;
      View panelEntry = ViewBindings.findChildViewById(rootView, R.id.panelEntry);
      if (panelEntry == null) {
        break missingId;
      }
      // Runs right away, so a header missing its own children throws from here, and resetButton
      // and the later IDs go unchecked.
      ItemHeaderBinding binding_panelEntry = ItemHeaderBinding.bind(panelEntry);

      id = R.id.resetButton;
      ConstraintLayout resetButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.resetButton);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.right;
      MaterialRadioButton right = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, R.id.right);
      if (right == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      MaterialButton rightBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.rightBtn);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.roRoot;
      ConstraintLayout roRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.roRoot);
      if (roRoot == null) {
        break missingId;
      }

      id = R.id.top;
      MaterialRadioButton top = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, R.id.top);
      if (top == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed and the header bind returns.
      return new RadioOptionsBinding2((ConstraintLayout) rootView, cropText, left, leftBtn,
          optionsSegment, binding_panelEntry, resetButton, right, rightBtn, roRoot, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RadioOptionsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioOptionsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's own root, which bind needs. addView then
    // attaches it if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.radio_options_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
