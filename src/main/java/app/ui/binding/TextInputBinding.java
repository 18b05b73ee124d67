/*
 * Binds the text_input layout, whose root is a TextInputLayout wrapping a TextInputEditText. bind
 * requires the child with id editText and throws, naming that id, if it is absent; otherwise it
 * casts the root and builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.R;

public final class TextInputBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout root;

  /**
   * Holds the view found under the id editText.
   */
  @NonNull
  public final TextInputEditText editText;

  public TextInputBinding(@NonNull TextInputLayout root, @NonNull TextInputEditText editText) {
    this.root = root;
    this.editText = editText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TextInputBinding bind(@NonNull View rootView) {
    // With one lookup, any failure reaches the throw with id equal to R.id.editText.
    int id;
    missingId: {
      id = R.id.editText;
      // The cast requires the editText child to be a TextInputEditText; a plain EditText raises
      // ClassCastException.
      TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root cast requires a TextInputLayout root.
      return new TextInputBinding((TextInputLayout) rootView, editText);
    }
    // getResourceName gives the full resource name of the missing view for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the TextInputLayout root; attaching happens below only when
    // asked.
    View root = inflater.inflate(R.layout.text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
