/*
 * View binding for the address_item layout: inflate builds the view tree unattached, can add it to
 * the parent, and passes the root to bind. bind looks up seven children by id in a fixed order,
 * casting each to its declared widget type, and builds the binding only when all are found. The
 * first absent child ends the lookup and is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

/**
 * One address of a list: name, three lines, a warning and a check mark; the address box is tappable.
 */
public final class AddressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout boxAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final ImageView ivCheck;

  public AddressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boxAddress,
      @NonNull TextView tvName,
      @NonNull TextView tvLine1,
      @NonNull TextView tvLine2,
      @NonNull TextView tvLine3,
      @NonNull TextView tvWarning,
      @NonNull ImageView ivCheck) {
    this.rootView = rootView;
    this.boxAddress = boxAddress;
    this.tvName = tvName;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvWarning = tvWarning;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind receives the layout root itself. A
    // true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id at the first view not
    // found. For example, if tv_line2 is absent, tv_line3 and the later views are never looked up
    // and the message names tv_line2.
    missingId: {
      id = R.id.box_address;
      // findChildViewById returns a plain View. If the view exists with another type, this cast
      // throws ClassCastException rather than the NullPointerException below.
      ConstraintLayout boxAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (boxAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root is cast unchecked, so it must be a ConstraintLayout.
      return new AddressItemBinding((ConstraintLayout) rootView, boxAddress, tvName, tvLine1, tvLine2, tvLine3, tvWarning, ivCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
