package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

/**
 * The root is a LinearLayout holding one required button.
 */
public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  public ButtonBarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  private View rootView() {
    return getRoot();
  }

  /** The account's connect button (ConnectButtonDelegate's btnConnect): the binding's one required button. */
  @NonNull
  public AppCompatButton getBtnConnect() {
    return actionButton;
  }

  /** The btn_keep_article view of the layout, as btnKeepArticle in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getBtnKeepArticle() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.btn_keep_article);
  }

  /** The btn_close view of the layout, as btnClose in its users (the undo-delete row's close button). */
  @NonNull
  public com.google.android.material.button.MaterialButton getBtnClose() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.btn_close);
  }

  /** The btn_no view of the layout, as btnNo in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getBtnNo() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.btn_no);
  }

  /** The btn_yes view of the layout, as btnYes in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getBtnYes() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.btn_yes);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBarBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing it is reported by its ID.
    int id;
    // With a single lookup, id can only hold this button's ID when the message is built.
    missingId: {
      id = 2131362065;
      AppCompatButton actionButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root cast runs only after the button is found, so a wrong root type throws
      // ClassCastException here.
      return new ButtonBarBinding((LinearLayout) rootView, actionButton);
    }
    // getResourceName throws Resources.NotFoundException if this ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
