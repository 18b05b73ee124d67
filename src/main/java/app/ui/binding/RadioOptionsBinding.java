package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

/**
 * Binding for a LinearLayout root with two radio buttons, their group and a text view.
 */
public final class RadioOptionsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadioButton firstRadioButton;

    @NonNull
    public final RadioButton secondRadioButton;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView textView;

    public RadioOptionsBinding(@NonNull LinearLayout rootView, @NonNull RadioButton firstRadioButton, @NonNull RadioButton secondRadioButton, @NonNull RadioGroup radioGroup, @NonNull TextView textView) {
        this.rootView = rootView;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.radioGroup = radioGroup;
        this.textView = textView;
    }

    /** The first option (first_radio), as the radio items name it. */
    @NonNull
    public RadioButton getFirstRadio() {
        return firstRadioButton;
    }

    /** The second option (second_radio), as the radio items name it. */
    @NonNull
    public RadioButton getSecondRadio() {
        return secondRadioButton;
    }

    /** The text under the options (text_view), as the radio items name it. */
    @NonNull
    public TextView getTvText() {
        return textView;
    }

    /**
     * Checks four required IDs in order. missingId always holds the ID of the lookup in progress,
     * so the exception below names the first one missing.
     */
    @NonNull
    public static RadioOptionsBinding bind(@NonNull View view) {
        int missingId = 2131363059;
        RadioButton firstRadioButton = (RadioButton) ViewBindings.findChildViewById(view, 2131363059);
        if (firstRadioButton != null) {
            missingId = 2131363060;
            RadioButton secondRadioButton = (RadioButton) ViewBindings.findChildViewById(view, 2131363060);
            if (secondRadioButton != null) {
                missingId = 2131363085;
                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, 2131363085);
                if (radioGroup != null) {
                    missingId = 2131363511;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363511);
                    if (textView != null) {
                        // The root is cast to LinearLayout only after every child is found. A
                        // different root type throws ClassCastException.
                        return new RadioOptionsBinding((LinearLayout) view, firstRadioButton, secondRadioButton, radioGroup, textView);
                    }
                }
            }
        }
        // Only reached on a null lookup.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

  private View rootView() {
    return getRoot();
  }

  /** The giving_btn view of the layout, as givingBtn in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getGivingBtn() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.giving_btn);
  }

  /** The header view of the layout (the section's heading row, ItemHeaderBinding), as header in its users. */
  @NonNull
  public android.view.View getHeader() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.header);
  }

  /** The option_group view of the layout, as optionGroup in its users. */
  @NonNull
  public android.widget.RadioGroup getOptionGroup() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.option_group);
  }

  /** The show_more_btn view of the layout, as showMoreBtn in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getShowMoreBtn() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.show_more_btn);
  }

  /** The third_radio_button view of the layout, as thirdRadioButton in its users. */
  @NonNull
  public android.widget.RadioButton getThirdRadioButton() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.third_radio_button);
  }

  /** The title_text view of the layout, as titleText in its users. */
  @NonNull
  public android.widget.TextView getTitleText() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.title_text);
  }

    @Override // ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RadioOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sez_giving_section_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
