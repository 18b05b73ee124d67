/*
 * Binds the item_radio_group layout, a ConstraintLayout root with a title and a radio group of two
 * choices. bind requires four children and names the first one missing. getOptionA, getOptionB and
 * getGroup return the same stored fields under other names. submit_button and tv_text are not
 * required by bind and are searched for on each call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

public final class RadioGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton choiceOne;

  @NonNull
  public final RadioButton choiceTwo;

  @NonNull
  public final RadioGroup yesNoRadioGroup;

  @NonNull
  public final TextView yesNoTitle;

  public RadioGroupBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton choiceOne,
      @NonNull RadioButton choiceTwo, @NonNull RadioGroup yesNoRadioGroup,
      @NonNull TextView yesNoTitle) {
    this.rootView = rootView;
    this.choiceOne = choiceOne;
    this.choiceTwo = choiceTwo;
    this.yesNoRadioGroup = yesNoRadioGroup;
    this.yesNoTitle = yesNoTitle;
  }

  /**
   * Private helper giving the lazy getters the held root through getRoot.
   */
  private View rootView() {
    return getRoot();
  }

  /** The choiceTwo view, as its users name it (optionB). */
  @NonNull
  public android.widget.RadioButton getOptionB() {
    // Returns the stored choiceTwo itself, so it is the same object as the field and needs no
    // lookup.
    return choiceTwo;
  }

  /** The submit_button view of the layout, as submitButton in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getSubmitButton() {
    // A fresh search on each call; it yields null if the layout has no submit_button, since bind
    // never checks for it.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.submit_button);
  }

  /** The yesNoRadioGroup view, as its users name it (group). */
  @NonNull
  public RadioGroup getGroup() {
    return yesNoRadioGroup;
  }

  /** The choiceOne view, as its users name it (optionA). */
  @NonNull
  public RadioButton getOptionA() {
    return choiceOne;
  }

  /** The tv_text view of the layout, as tvText in its users. */
  @NonNull
  public android.widget.TextView getTvText() {
    // Also unchecked by bind and looked up per call, with null when absent.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.tv_text);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names choice_one
      // first.
      id = R.id.choice_one;
      RadioButton choiceOne = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (choiceOne == null) {
        break missingId;
      }

      id = R.id.choice_two;
      RadioButton choiceTwo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (choiceTwo == null) {
        break missingId;
      }

      id = R.id.yes_no_radio_group;
      RadioGroup yesNoRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (yesNoRadioGroup == null) {
        break missingId;
      }

      id = R.id.yes_no_title;
      TextView yesNoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yesNoTitle == null) {
        break missingId;
      }

      // All four children were found; the root must still be a ConstraintLayout or this cast
      // throws.
      return new RadioGroupBinding((ConstraintLayout) rootView, choiceOne, choiceTwo,
          yesNoRadioGroup, yesNoTitle);
    }
    // getResourceName expands the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the new root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
