/*
 * Binds the saved-cards layout's child views into typed, non-null fields. The inflate methods
 * build the view tree from R.layout.view_cards and hand its root to bind. bind looks up each
 * required child by id and wraps the action bar and loader in their own bindings. If any child is
 * absent, bind throws NullPointerException naming the missing resource, so every field is set
 * whenever a binding exists.
 */
package com.misavo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ConstraintRootBinding;
import app.ui.binding.HeaderBarBinding;
import com.misavo.android.R;

/**
 * The saved payment cards page (app/account/NoMeanMessageItem): action bar, the cards list in a pull-to-refresh layout, the
 * message shown when no card is saved, and the loader.
 */
public final class ViewCardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HeaderBarBinding actionBar;

  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final ConstraintRootBinding loader;

  @NonNull
  public final TextView noMeanMessage;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public ViewCardsBinding(@NonNull ConstraintLayout root, @NonNull HeaderBarBinding actionBar, @NonNull RecyclerView cardsList, @NonNull ConstraintRootBinding loader, @NonNull TextView noMeanMessage, @NonNull SwipeRefreshLayout refreshLayout) {
    this.root = root;
    this.actionBar = actionBar;
    this.cardsList = cardsList;
    this.loader = loader;
    this.noMeanMessage = noMeanMessage;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means bind always receives the
    // inflated root, not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves id set to the id it tried, so breaking out on null lets the code after
    // the block name exactly that id. The lookup order decides which missing view is reported when
    // several are absent.
    missingId: {
      id = R.id.actionBar;
      View actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }
      id = R.id.cardsList;
      View cardsListView = ViewBindings.findChildViewById(rootView, id);
      if (cardsListView == null) {
        break missingId;
      }
      id = R.id.loader;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      id = R.id.noMeanMessage;
      View noMeanMessageView = ViewBindings.findChildViewById(rootView, id);
      if (noMeanMessageView == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      View refreshLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutView == null) {
        break missingId;
      }
      // The casts assume the layout's view types, such as a ConstraintLayout root and loader; a
      // mismatch throws ClassCastException, not the missing-view error.
      return new ViewCardsBinding((ConstraintLayout) rootView,
          HeaderBarBinding.bind(actionBarView),
          (RecyclerView) cardsListView,
          new ConstraintRootBinding((ConstraintLayout) loaderView),
          (TextView) noMeanMessageView,
          (SwipeRefreshLayout) refreshLayoutView);
    }
    // getResourceName gives the full package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
