/*
 * Binds the size_picker layout, a TextInputLayout around an auto-complete field, and gives callers
 * both views typed. inflate builds the view tree and passes it to bind, which finds the field by
 * its id and throws, naming that id, when the field is absent.
 */
package app.forms.choice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.misavo.android.R;

/**
 * A drop-down choice: a text input layout around a field that lists the options.
 */
public final class ComboSizePresenter implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView autoComplete;

  public ComboSizePresenter(@NonNull TextInputLayout rootView,
      @NonNull MaterialAutoCompleteTextView autoComplete) {
    this.rootView = rootView;
    this.autoComplete = autoComplete;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboSizePresenter inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboSizePresenter inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind casts to
    // TextInputLayout; attachToParent then adds it by hand, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.size_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboSizePresenter bind(@NonNull View rootView) {
    int id;
    // The labelled block is left early only when the field is missing, falling through to the
    // error that names that id's resource.
    missingId: {
      id = R.id.auto_complete;
      MaterialAutoCompleteTextView autoComplete = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (autoComplete == null) {
        break missingId;
      }

      return new ComboSizePresenter((TextInputLayout) rootView, autoComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
