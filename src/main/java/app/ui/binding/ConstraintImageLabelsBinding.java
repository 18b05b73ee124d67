/*
 * Holds typed references to the views of the constraint_image_labels layout: a ConstraintLayout
 * root, one image and five text labels. bind looks up each child by id in a fixed order. It stops
 * at the first one it cannot find and throws an exception naming that view's resource. Both
 * inflate overloads build the view tree from the layout and hand its root to bind. Three getters
 * are not backed by fields; each one searches the tree again on every call.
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
 * Every view field is final and set once by the constructor, so an instance describes one inflated
 * tree for its whole life.
 */
public final class ConstraintImageLabelsBinding implements ViewBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Stores the given views exactly as passed, without checking them or how they relate to
     * rootView; bind is the path that makes sure each one was found under the root.
     */
    public ConstraintImageLabelsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull TextView label1, @NonNull TextView label2,
            @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5) {
        this.root = rootView;
        this.image = image;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
    }

    @NonNull
    public static ConstraintImageLabelsBinding bind(@NonNull View rootView) {
        // i always holds the id of the lookup in progress, so when a check fails, the code after
        // the nested ifs reports exactly that view; for example, if label3's lookup returns null,
        // i still holds the id assigned just before that lookup.
        int i = 2131362187;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, 2131362187);
        if (image != null) {
            i = 2131363426;
            TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, 2131363426);
            if (label1 != null) {
                i = 2131363443;
                TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, 2131363443);
                if (label2 != null) {
                    i = 2131363449;
                    TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, 2131363449);
                    if (label3 != null) {
                        i = 2131363464;
                        TextView label4 = (TextView) ViewBindings.findChildViewById(rootView, 2131363464);
                        if (label4 != null) {
                            i = 2131363520;
                            TextView label5 = (TextView) ViewBindings.findChildViewById(rootView, 2131363520);
                            if (label5 != null) {
                                // The root must be a ConstraintLayout; any other root type throws
                                // ClassCastException here instead of the missing-view error.
                                return new ConstraintImageLabelsBinding((ConstraintLayout) rootView, image, label1, label2, label3, label4, label5);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the saved id into its
        // full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Root view of the bound layout.
  private View rootView() {
    return getRoot();
  }

  /** The tv_amount view of the layout, as tvAmount in its users. */
  @NonNull
  public android.widget.TextView getTvAmount() {
    // Searches below the root on every call instead of reading a field, so the result follows
    // whatever view carries that id at the time of the call.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.tv_amount);
  }

  /** The tv_expiration view of the layout, as tvExpiration in its users. */
  @NonNull
  public android.widget.TextView getTvExpiration() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.tv_expiration);
  }

  /** The tv_message view of the layout, as tvMessage in its users. */
  @NonNull
  public android.widget.TextView getTvMessage() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.tv_message);
  }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ConstraintImageLabelsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the tree comes back detached, and the caller must add it
        // to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintImageLabelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is what bind needs; a given parent still supplies layout parameters, and attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.constraint_image_labels, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
