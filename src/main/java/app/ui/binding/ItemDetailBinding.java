/*
 * Holds the nine required children of the item_detail layout under a LinearLayout root: a button,
 * a LinearLayout, six text views and an image view. Whether reached through inflate or called
 * directly, bind looks the children up in declaration order and constructs the binding only when
 * all nine are present. The first missing id ends the search and is reported by resource name in a
 * NullPointerException, so the later views are never checked in that case.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

/**
 * A return of the returns list: amount, date, item count, number, refund method, price, image, its cancel button and step tracker (layout item_detail, used by app/returns2/ReturnItemHolder.kt).
 */
public final class ItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelReturnButton;

  /**
   * A LinearLayout container exposed as it is; this binding adds no views to it.
   */
  @NonNull
  public final LinearLayout stepper;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView ivItem;

  /**
   * Private, so only bind creates instances, and each field is non-null once constructed.
   */
  private ItemDetailBinding(@NonNull LinearLayout rootView, @NonNull Button cancelReturnButton, @NonNull LinearLayout stepper, @NonNull TextView titleText, @NonNull TextView captionText, @NonNull TextView valueText, @NonNull TextView subtitleText, @NonNull TextView labelText, @NonNull TextView footerText, @NonNull ImageView ivItem) {
    this.rootView = rootView;
    this.cancelReturnButton = cancelReturnButton;
    this.stepper = stepper;
    this.titleText = titleText;
    this.captionText = captionText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.footerText = footerText;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    missingId: {
      id = R.id.cancel_return_button;
      Button cancelReturnButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelReturnButton == null) {
        break missingId;
      }

      id = R.id.stepper;
      // Assigned as LinearLayout, so a stepper view of another type fails with ClassCastException
      // rather than being reported as missing.
      LinearLayout stepper = ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // Resource ids here use snake_case while the fields use camelCase; the error message shows
      // the resource form, such as value_text.
      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      return new ItemDetailBinding((LinearLayout) rootView, cancelReturnButton, stepper, titleText, captionText, valueText, subtitleText, labelText, footerText, ivItem);
    }
    // For example, with caption_text absent, id holds R.id.caption_text here and the message ends
    // in :id/caption_text; value_text and the ids after it were not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
