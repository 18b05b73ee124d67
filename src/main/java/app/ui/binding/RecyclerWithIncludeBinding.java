package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.tagmanager.SharedHelpers;
import T0.a_2;

/**
 * Binding for a ConstraintLayout with a list and an included layout.
 */
public final class RecyclerWithIncludeBinding implements a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintRootBinding includedLayout;

  public RecyclerWithIncludeBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintRootBinding includedLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.includedLayout = includedLayout;
  }

  @Override
  @NonNull
  public final View b() {
    return root;
  }

  @NonNull
  public static RecyclerWithIncludeBinding bind(@NonNull View rootView) {
    int id;
    // If either lookup returns null, id still holds that view's id and the exception reports its
    // resource name.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) SharedHelpers.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.includedLayout;
      View includedLayout = SharedHelpers.findChildViewById(id, rootView);
      if (includedLayout == null) {
        break missingId;
      }
      // Wraps the included root without checking its children. The included root must be a
      // ConstraintLayout.
      ConstraintRootBinding binding_includedLayout = new ConstraintRootBinding((ConstraintLayout) includedLayout);

      return new RecyclerWithIncludeBinding((ConstraintLayout) rootView, recyclerView,
          binding_includedLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
