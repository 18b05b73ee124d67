package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.R;
import app.tagmanager.SharedHelpers;
import T0.a_2;

/**
 * Binding whose root is the TextInputLayout that wraps the edit text.
 */
public final class TextInputBinding implements a_2 {
  @NonNull
  public final TextInputLayout root;

  @NonNull
  public final TextInputEditText editText;

  public TextInputBinding(@NonNull TextInputLayout root, @NonNull TextInputEditText editText) {
    this.root = root;
    this.editText = editText;
  }

  @Override
  @NonNull
  public final View b() {
    return root;
  }

  @NonNull
  public static TextInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      // This is the only lookup; if R.id.editText is missing, bind throws with that name.
      TextInputEditText editText = (TextInputEditText) SharedHelpers.findChildViewById(id, rootView);
      if (editText == null) {
        break missingId;
      }

      // rootView must be a TextInputLayout.
      return new TextInputBinding((TextInputLayout) rootView, editText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
