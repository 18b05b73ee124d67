/*
 * Binds the recycler_wrapper layout, a ConstraintLayout root holding an included recycler layout.
 * bind finds the include by id and passes it to RecyclerBinding.bind, so the nested binding's root
 * is that RecyclerView. getCarousel returns the same nested binding under another name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

public final class RecyclerWrapperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerBinding recycler;

  public RecyclerWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerBinding recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  private View rootView() {
    return getRoot();
  }

  /** The carousel of the layout (its included recycler), as carousel in its users. */
  @NonNull
  public RecyclerBinding getCarousel() {
    return recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWrapperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      // If the include is absent, the block breaks with id still set to recycler.
      View recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      // The nested bind only null-checks and casts, so a found view that is not a RecyclerView
      // throws ClassCastException here.
      RecyclerBinding binding_recycler = RecyclerBinding.bind(recycler);

      // The root cast comes after the nested bind, so a wrong root type shows up only once the
      // include was found.
      return new RecyclerWrapperBinding((ConstraintLayout) rootView, binding_recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecyclerWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the wrapper's ConstraintLayout; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
