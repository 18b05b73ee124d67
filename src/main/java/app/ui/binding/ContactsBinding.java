/*
 * Binds layout contacts: a ConstraintLayout root with one required included child, loading_layout,
 * exposed through a nested ConstraintRootBinding. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds the child, binds it, and throws naming loading_layout when it
 * is absent.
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

/**
 * The contacts page; a loading layout covers it while it loads.
 */
public final class ContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding rather than the view found under loading_layout.
   */
  @NonNull
  public final ConstraintRootBinding loadingLayout;

  public ContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintRootBinding loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // ConstraintRootBinding.bind maps the included view's own children, and its failures
      // propagate unchanged.
      ConstraintRootBinding binding_loadingLayout = ConstraintRootBinding.bind(loadingLayout);

      // The cast needs the layout root to be a ConstraintLayout.
      return new ContactsBinding((ConstraintLayout) rootView, binding_loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
