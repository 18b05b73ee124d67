/*
 * Turns the account menu layout into typed view references. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the action bar, list, loader and returns button
 * by id, in that order, and wraps the action bar and loader in their own bindings. If any of these
 * views is missing, it throws and names that view's id.
 */
package com.misavo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ConstraintRootBinding;
import app.ui.binding.HeaderBarBinding;
import com.misavo.android.R;

/**
 * The signed-out account menu (app/account/AccountMenuScreen): action bar, menu list, loader and the returns button.
 */
public final class AccountMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HeaderBarBinding actionBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintRootBinding loader;

  @NonNull
  public final Button returnsButton;

  public AccountMenuBinding(@NonNull ConstraintLayout root, @NonNull HeaderBarBinding actionBar, @NonNull RecyclerView list, @NonNull ConstraintRootBinding loader, @NonNull Button returnsButton) {
    this.root = root;
    this.actionBar = actionBar;
    this.list = list;
    this.loader = loader;
    this.returnsButton = returnsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind gets the layout's own root view, with
    // the parent used only for layout parameters; attaching is then done by hand.
    View root = inflater.inflate(R.layout.account_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error path, with id still holding the view that was
    // not found. For example, if the list is missing, id is R.id.list and the loader and button
    // are never looked up.
    missingId: {
      id = R.id.actionBar;
      View actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }
      id = R.id.list;
      View listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      id = R.id.loader;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      id = R.id.returnsButton;
      View returnsButtonView = ViewBindings.findChildViewById(rootView, id);
      if (returnsButtonView == null) {
        break missingId;
      }
      // Each view is cast to the type the layout is expected to declare. The loader is wrapped
      // around its ConstraintLayout, and the action bar is bound through its own bind.
      return new AccountMenuBinding((ConstraintLayout) rootView,
          HeaderBarBinding.bind(actionBarView),
          (RecyclerView) listView,
          new ConstraintRootBinding((ConstraintLayout) loaderView),
          (Button) returnsButtonView);
    }
    // getResourceName turns the numeric id back into its resource name, so the error message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
