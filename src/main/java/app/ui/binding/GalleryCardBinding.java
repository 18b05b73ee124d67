/*
 * Holds the five child views of the gallery_card layout under a ConstraintLayout root: three text
 * views, an AppCompatButton and a FrameLayout. The views come from inflating the layout or from
 * passing an inflated view to bind. bind checks all five ids in order before constructing the
 * binding, so a returned binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

/**
 * The home feed's gallery card: title, prefix, label, call-to-action button and the gallery box (layout gallery_card, used by app/feed/GalleryCardItem.kt).
 */
public final class GalleryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final AppCompatButton cta;

  /**
   * A FrameLayout container that this binding only exposes; nothing is added to it here.
   */
  @NonNull
  public final FrameLayout gallery;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private GalleryCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvPrefix, @NonNull TextView tvLabel, @NonNull AppCompatButton cta, @NonNull FrameLayout gallery) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvPrefix = tvPrefix;
    this.tvLabel = tvLabel;
    this.cta = cta;
    this.gallery = gallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the parent's layout parameters and leaves attaching to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryCardBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      TextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Assigned as AppCompatButton; if the view with id cta has another type, the generic lookup
      // fails with ClassCastException here instead of returning null.
      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.gallery;
      FrameLayout gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      return new GalleryCardBinding((ConstraintLayout) rootView, tvTitle, tvPrefix, tvLabel, cta, gallery);
    }
    // For example, with tv_label absent, id still holds R.id.tv_label and the exception names that
    // resource; cta and gallery are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
