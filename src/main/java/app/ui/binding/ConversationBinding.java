/*
 * Binds layout conversation: a LinearLayout root with one image view and six text views, all
 * required. bind looks up the seven children in a fixed order: iv_image, tv_label, tv_price,
 * tv_date, tv_from, tv_to, tv_little_sweet_worlds. It builds the binding only when every one is
 * found. The inflate overloads inflate the layout and hand its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

/**
 * A sent e-card of the account: picture, label, amount, date, sender, recipient and message.
 */
public final class ConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvLittleSweetWorlds;

  /**
   * The constructor is private and makes no checks. Instances come only from bind, called directly
   * or through inflate, so every field refers to a view that was found.
   */
  private ConversationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage, @NonNull TextView tvLabel, @NonNull TextView tvPrice, @NonNull TextView tvDate, @NonNull TextView tvFrom, @NonNull TextView tvTo, @NonNull TextView tvLittleSweetWorlds) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvDate = tvDate;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
    this.tvLittleSweetWorlds = tvLittleSweetWorlds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    // With false, the caller attaches the root itself.
    View root = inflater.inflate(R.layout.conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    // For example, a layout that has tv_label but lacks tv_price and tv_date leaves id at
    // R.id.tv_price when the block is left, so the message names only tv_price.
    missingId: {
      id = R.id.iv_image;
      // The target type comes from the variable through the generic lookup. A view of another
      // class under this id throws ClassCastException here.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_little_sweet_worlds;
      TextView tvLittleSweetWorlds = ViewBindings.findChildViewById(rootView, id);
      if (tvLittleSweetWorlds == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be one.
      return new ConversationBinding((LinearLayout) rootView, ivImage, tvLabel, tvPrice, tvDate, tvFrom, tvTo, tvLittleSweetWorlds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
