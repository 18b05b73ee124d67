package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import app.tagmanager.SharedHelpers;

/**
 * Binding for a ConstraintLayout with three radio buttons, two material buttons, a radio group and
 * a nested header. resetButton and roRoot are child ConstraintLayouts, not the root.
 */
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

  @NonNull
  public final ItemHeaderBinding panelEntry;

  @NonNull
  public final ConstraintLayout resetButton;

  @NonNull
  public final MaterialRadioButton right;

  @NonNull
  public final MaterialButton rightBtn;

  @NonNull
  public final ConstraintLayout roRoot;

  @NonNull
  public final MaterialRadioButton top;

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
    // Lookup order runs from cropText to top; the first ID not found is the one reported.
    int id;
    missingId: {
      id = R.id.cropText;
      AppCompatTextView cropText = (AppCompatTextView) SharedHelpers.findChildViewById(R.id.cropText, rootView);
      if (cropText == null) {
        break missingId;
      }

      id = R.id.left;
      MaterialRadioButton left = (MaterialRadioButton) SharedHelpers.findChildViewById(R.id.left, rootView);
      if (left == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      MaterialButton leftBtn = (MaterialButton) SharedHelpers.findChildViewById(R.id.leftBtn, rootView);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.optionsSegment;
      RadioGroup optionsSegment = (RadioGroup) SharedHelpers.findChildViewById(R.id.optionsSegment, rootView);
      if (optionsSegment == null) {
        break missingId;
      }

      // The next three views are checked for presence only; the binding does not keep them.
      id = R.id.optionsSegment_startIcon;
      // Although their IDs start with optionsSegment_, these are searched from rootView like every
      // other view, not from inside optionsSegment.
      ImageView optionsSegmentStartIcon = (ImageView) SharedHelpers.findChildViewById(R.id.optionsSegment_startIcon, rootView);
      if (optionsSegmentStartIcon == null) {
        break missingId;
      }

      id = R.id.optionsSegment_label;
      TextView optionsSegmentLabel = (TextView) SharedHelpers.findChildViewById(R.id.optionsSegment_label, rootView);
      if (optionsSegmentLabel == null) {
        break missingId;
      }

      id = R.id.optionsSegment_endIcon;
      ImageView optionsSegmentEndIcon = (ImageView) SharedHelpers.findChildViewById(R.id.optionsSegment_endIcon, rootView);
      if (optionsSegmentEndIcon == null) {
        break missingId;
      }

      id = R.id.panelEntry;
      View panelEntry = SharedHelpers.findChildViewById(R.id.panelEntry, rootView);
      if (panelEntry == null) {
        break missingId;
      }
      // panelEntry is the only nested binding here. Its bind runs before resetButton and later
      // views are checked.
      ItemHeaderBinding binding_panelEntry = ItemHeaderBinding.bind(panelEntry);

      id = R.id.resetButton;
      // resetButton is typed as ConstraintLayout; a plain Button under this ID fails the cast.
      ConstraintLayout resetButton = (ConstraintLayout) SharedHelpers.findChildViewById(R.id.resetButton, rootView);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.right;
      MaterialRadioButton right = (MaterialRadioButton) SharedHelpers.findChildViewById(R.id.right, rootView);
      if (right == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      MaterialButton rightBtn = (MaterialButton) SharedHelpers.findChildViewById(R.id.rightBtn, rootView);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.roRoot;
      // roRoot is a child found by ID; getRoot() returns rootView, not this view.
      ConstraintLayout roRoot = (ConstraintLayout) SharedHelpers.findChildViewById(R.id.roRoot, rootView);
      if (roRoot == null) {
        break missingId;
      }

      id = R.id.top;
      MaterialRadioButton top = (MaterialRadioButton) SharedHelpers.findChildViewById(R.id.top, rootView);
      if (top == null) {
        break missingId;
      }

      // The three unused optionsSegment_ views are not passed, so the binding keeps ten views plus
      // the root.
      return new RadioOptionsBinding2((ConstraintLayout) rootView, cropText, left, leftBtn,
          optionsSegment, binding_panelEntry, resetButton, right, rightBtn, roRoot, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
