/*
 * Binds layout contact: a FrameLayout root holding a close image and three included sections. Each
 * section is wrapped in its own nested binding: DialogActionsBinding, RadioOptionsBinding or
 * ConstraintRootBinding. bind first finds all four children by id, in the order btn_close, footer,
 * giving, loading, and only then binds the nested sections. The inflate overloads create the view
 * tree and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

/**
 * The checkout help sheet (SupportScreen): a close button, the customer-service footer, the
 * donation section and a loading layout over them.
 */
public final class ContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final DialogActionsBinding footer;

  @NonNull
  public final RadioOptionsBinding giving;

  @NonNull
  public final ConstraintRootBinding loading;

  public ContactBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull DialogActionsBinding footer, @NonNull RadioOptionsBinding giving,
      @NonNull ConstraintRootBinding loading) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.footer = footer;
    this.giving = giving;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing view. With
    // footer and giving both absent, only footer is named.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.footer;
      // The three sections are held as plain Views until every lookup has passed.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      id = R.id.giving;
      View giving = ViewBindings.findChildViewById(rootView, id);
      if (giving == null) {
        break missingId;
      }
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested binds run left to right as arguments: footer, then giving, then loading. An
      // exception from any of them leaves this method before the constructor runs.
      return new ContactBinding((FrameLayout) rootView, btnClose, DialogActionsBinding.bind(footer),
          RadioOptionsBinding.bind(giving), ConstraintRootBinding.bind(loading));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
