/*
 * Binds a title text and a message text under a ConstraintLayout, and offers an extra lookup for a
 * tv_zone view. bind fills the titleText field from the view whose id is headingText, so the
 * layout needs headingText and messageText. inflate builds item_two_text and binds its root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ItemTwoTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    public ItemTwoTextBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView titleText,
                              @NonNull final TextView messageText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

  /**
   * Returns getRoot, which is the rootView field, so getTvZone searches from the same root that
   * bind used.
   */
  private View rootView() {
    return getRoot();
  }

  /** The tv_zone view of the layout, as tvZone in its users. */
  @NonNull
  public android.widget.TextView getTvZone() {
    // Searches for tv_zone on each call instead of keeping a field, so bind does not require
    // tv_zone to exist and each call sees the current view tree.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.tv_zone);
  }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * The field name and the id differ: the view with id headingText is stored as titleText, and
     * when it is absent the exception names headingText.
     */
    @NonNull
    public static ItemTwoTextBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.headingText;
            final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.headingText);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.messageText;
            final TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.messageText);
            if (messageText == null) {
                break missingId;
            }
            return new ItemTwoTextBinding((ConstraintLayout) rootView, titleText, messageText);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTwoTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added to parent only when asked, so a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_two_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
