/*
 * Binds the four_buttons layout, a ConstraintLayout root, and keeps its done, skip and exit
 * buttons. bind walks a fixed list of required ids inside a labelled block. Each step stores its
 * id before the lookup, so a break leaves id holding the first missing one for the error message.
 * Four further views, given only as literal resource numbers, must also be present but are not
 * kept once the check passes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

public final class FourButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ImageButton btnExit;

  @NonNull
  public final AppCompatButton btnSkip;

  public FourButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnDone,
      @NonNull ImageButton btnExit, @NonNull AppCompatButton btnSkip) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnExit = btnExit;
    this.btnSkip = btnSkip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FourButtonsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives a break and reaches the
    // error path.
    int id;
    missingId: {
      // Presence check only: the view found under this literal id is not stored, but its absence
      // still stops binding.
      id = 2131361999;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppCompatButton btnDone = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      ImageButton btnExit = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      // Three more presence-only checks follow, mixed in with the kept buttons; they run in this
      // order, so the first absent view is the one reported.
      id = 2131362516;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362595;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363392;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatButton btnSkip = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast to ConstraintLayout happens here,
      // after the children were found.
      return new FourButtonsBinding((ConstraintLayout) rootView, btnDone, btnExit, btnSkip);
    }
    // Reached only through a break. getResourceName throws Resources.NotFoundException if id has
    // no resource entry, and that exception replaces this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FourButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach pattern as the other bindings: parent is needed only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.four_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
