/*
 * Binds the recycler_with_include layout, a ConstraintLayout with a RecyclerView and an included
 * block. bind checks both children in order and throws, naming the first one missing. The
 * include's root is wrapped by calling the ConstraintRootBinding constructor directly, not a bind
 * method.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class RecyclerWithIncludeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding built in bind around the child whose id is includedLayout.
   */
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
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerWithIncludeBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps to the throw; id then names whichever of the two lookups failed first.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.includedLayout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Because the constructor is called directly, no lookups run inside the include; its root
      // must itself be a ConstraintLayout, or the cast raises ClassCastException.
      ConstraintRootBinding binding_includedLayout = new ConstraintRootBinding((ConstraintLayout) includedLayout);

      // The outer root must also be a ConstraintLayout for this cast to succeed.
      return new RecyclerWithIncludeBinding((ConstraintLayout) rootView, recyclerView,
          binding_includedLayout);
    }
    // getResourceName gives the full name of the failed id for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static RecyclerWithIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWithIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes straight to bind, so the layout must contain both ids.
    View root = inflater.inflate(R.layout.recycler_with_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
