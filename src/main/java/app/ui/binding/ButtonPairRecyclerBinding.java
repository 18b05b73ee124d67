package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.tagmanager.SharedHelpers;
import T0.a_2;

/**
 * Binding for a ConstraintLayout with two buttons, a barrier and a list.
 */
public final class ButtonPairRecyclerBinding implements a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final RecyclerView recyclerView;

  public ButtonPairRecyclerBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View b() {
    return root;
  }

  @NonNull
  public static ButtonPairRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the thrown message names the view that was missing.
    missingId: {
      id = R.id.buttonsBarrier;
      // The barrier must exist in the layout, but it is not kept in a field.
      Barrier buttonsBarrier = (Barrier) SharedHelpers.findChildViewById(id, rootView);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.declineButton;
      AppCompatButton declineButton = (AppCompatButton) SharedHelpers.findChildViewById(id, rootView);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.receiveButton;
      AppCompatButton receiveButton = (AppCompatButton) SharedHelpers.findChildViewById(id, rootView);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.contentRecyclerView;
      RecyclerView recyclerView = (RecyclerView) SharedHelpers.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // Argument order matters: declineButton becomes firstButton and receiveButton becomes
      // secondButton.
      return new ButtonPairRecyclerBinding((ConstraintLayout) rootView, declineButton, receiveButton,
          recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
