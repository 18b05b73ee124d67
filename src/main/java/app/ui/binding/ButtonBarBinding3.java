package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import app.tagmanager.SharedHelpers;

/**
 * Binding for a LinearLayout bar holding one saveButton. ButtonPanelBinding3 builds two of these,
 * one per button row.
 */
public final class ButtonBarBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton saveButton;

  public ButtonBarBinding3(@NonNull LinearLayout rootView, @NonNull AppCompatButton saveButton) {
    this.rootView = rootView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBarBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.saveButton;
      AppCompatButton saveButton = (AppCompatButton) SharedHelpers.findChildViewById(R.id.saveButton, rootView);
      if (saveButton == null) {
        break missingId;
      }

      // The root is cast only after saveButton is found, so a missing button is reported first.
      return new ButtonBarBinding3((LinearLayout) rootView, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
