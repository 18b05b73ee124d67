/*
 * Binds the button_pair_recycler layout, a ConstraintLayout holding a barrier, two buttons and a
 * RecyclerView. bind checks four children in a fixed order and reports the first missing one by
 * resource name, then stores the two buttons and the list. Three further getters look views up in
 * the live tree on each call instead of at bind time, so bind raises no error for the ids they
 * use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ButtonPairRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the view found under the id declineButton.
   */
  @NonNull
  public final AppCompatButton firstButton;

  /**
   * Holds the view found under the id receiveButton.
   */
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

  private View rootView() {
    return getRoot();
  }

  /** The confirm_button view of the layout, as confirmButton in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getConfirmButton() {
    // Looked up under the root on every call rather than captured in bind, so the result follows
    // the current tree and nothing is cached.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.confirm_button);
  }

  /** The consult_button view of the layout, as consultButton in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getConsultButton() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.consult_button);
  }

  /** The return_steps view of the layout, as returnSteps in its users. */
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getReturnSteps() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.return_steps);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ButtonPairRecyclerBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on failure it names the child that was missing; if
    // receiveButton is absent, the message names receiveButton.
    int id;
    missingId: {
      id = R.id.buttonsBarrier;
      // The barrier is a required child, so a layout without it makes bind throw here, even though
      // no field keeps it.
      Barrier buttonsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.declineButton;
      AppCompatButton declineButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.receiveButton;
      AppCompatButton receiveButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.contentRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Argument order decides the fields: declineButton becomes firstButton and receiveButton
      // becomes secondButton. Swapping them would swap what callers wire to each field.
      return new ButtonPairRecyclerBinding((ConstraintLayout) rootView, declineButton, receiveButton,
          recyclerView);
    }
    // Reached only through a break; getResourceName turns the last tried id into a readable
    // package:id/name string for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ButtonPairRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPairRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must be a ConstraintLayout for the cast in bind to hold; attaching happens below
    // only when asked.
    View root = inflater.inflate(R.layout.button_pair_recycler, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
