/*
 * Binds the map_button layout, a ConstraintLayout root holding a map view, an add button, an ok
 * button and three included sub-layouts. bind resolves each child in order and stops at the first
 * missing id. Two of the includes are checked by their own bind methods, while empty is wrapped
 * directly. Several further views are reached through getters that search the tree again on each
 * call instead of at bind time, and two of them come back wrapped in small lambda ViewBindings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;
import com.misavo.android.MisavoMapView;

public final class MapButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton bbarAddBtn;

  /**
   * Wraps the empty include as found; unlike the other nested bindings, its children are not
   * checked.
   */
  @NonNull
  public final ConstraintRootBinding empty;

  @NonNull
  public final MisavoMapView mapView;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final TextInputBinding okCancelLayout;

  @NonNull
  public final ProfileCardBinding profileCardBaseLayout;

  /**
   * The parameters put mapView before empty, which differs from the field order; callers must
   * follow the parameter list.
   */
  public MapButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton bbarAddBtn,
      @NonNull MisavoMapView mapView, @NonNull ConstraintRootBinding empty,
      @NonNull AppCompatButton okButton, @NonNull TextInputBinding okCancelLayout,
      @NonNull ProfileCardBinding profileCardBaseLayout) {
    this.rootView = rootView;
    this.bbarAddBtn = bbarAddBtn;
    this.mapView = mapView;
    this.empty = empty;
    this.okButton = okButton;
    this.okCancelLayout = okCancelLayout;
    this.profileCardBaseLayout = profileCardBaseLayout;
  }

  /**
   * Routes getter lookups through getRoot so they search the root this binding holds.
   */
  private View rootView() {
    return getRoot();
  }

  /** The gps_button view of the layout, as gpsButton in its users. */
  @NonNull
  public android.widget.ImageButton getGpsButton() {
    // Looked up on each call and not cached; returns null when no descendant has gps_button, since
    // bind does not require it.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.gps_button);
  }

  /** The map view of the layout, as map in its users. */
  @NonNull
  public android.view.View getMap() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.map);
  }

  /** The map_loader view of the layout, as mapLoader in its users. */
  @NonNull
  public androidx.viewbinding.ViewBinding getMapLoader() {
    // The view is captured when the getter runs, and the returned binding's getRoot hands back
    // that same view, or null if the lookup failed. Each later call makes a new lookup and a new
    // wrapper.
    android.view.View view = ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.map_loader);
    return () -> view;
  }

  /** The pc_validate_button view of the layout, as pcValidateButton in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getPcValidateButton() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.pc_validate_button);
  }

  /** The postal_code_input view of the layout, as postalCodeInput in its users. */
  @NonNull
  public androidx.viewbinding.ViewBinding getPostalCodeInput() {
    // Same lambda wrapping as getMapLoader, over the postal_code_input view.
    android.view.View view = ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.postal_code_input);
    return () -> view;
  }

  /** The relay_detail view of the layout, as relayDetail in its users. */
  @NonNull
  public android.view.View getRelayDetail() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.relay_detail);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bbar_add_btn;
      ImageButton bbarAddBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (bbarAddBtn == null) {
        break missingId;
      }

      id = R.id.map_view;
      // A found view of another type throws ClassCastException here instead of taking the
      // missing-id path.
      MisavoMapView mapView = (MisavoMapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // A view under empty that is not a ConstraintLayout fails here with ClassCastException; no
      // ids inside it are checked.
      ConstraintRootBinding binding_empty = new ConstraintRootBinding((ConstraintLayout) empty);

      id = R.id.ok_btn;
      AppCompatButton okButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.ok_cancel_layout;
      View okCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (okCancelLayout == null) {
        break missingId;
      }
      // The nested bind checks the include's own children. If one is missing, that call throws
      // with the child's id, so the error names a view inside ok_cancel_layout, not one in this
      // layout.
      TextInputBinding binding_okCancelLayout = TextInputBinding.bind(okCancelLayout);

      id = R.id.profile_card_base_layout;
      View profileCardBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCardBaseLayout == null) {
        break missingId;
      }
      // Same nested check for the profile card, which throws unless all six of its required
      // children are present.
      ProfileCardBinding binding_profileCardBaseLayout = ProfileCardBinding.bind(profileCardBaseLayout);

      return new MapButtonBinding((ConstraintLayout) rootView, bbarAddBtn, mapView, binding_empty,
          okButton, binding_okCancelLayout, binding_profileCardBaseLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MapButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the ConstraintLayout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.map_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
