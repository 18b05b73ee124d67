/*
 * Binds the guided_panel layout: bind finds two Guideline children, an image and a text view under
 * a ConstraintLayout root, checks each, throws a NullPointerException naming the first missing ID,
 * and stores them in final fields. One getter instead looks up a title view by R.id constant on
 * each call, so that view is not checked at bind time. The inflate overloads create the tree,
 * attach it only on request, and then call bind.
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
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class GuidedPanelBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    /**
     * Guideline views take part in ConstraintLayout positioning but draw nothing; they are found
     * by ID like any other child.
     */
    @NonNull public final Guideline topGuideline;
    @NonNull public final Guideline bottomGuideline;
    @NonNull public final ImageView image;
    @NonNull public final TextView text;

    public GuidedPanelBinding(@NonNull ConstraintLayout root, @NonNull Guideline topGuideline,
                               @NonNull Guideline bottomGuideline, @NonNull ImageView image, @NonNull TextView text) {
        this.root = root;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.image = image;
        this.text = text;
    }

  /**
   * Lets getTitle search under getRoot, the same root bind received.
   */
  private View rootView() {
    return getRoot();
  }

  /** The title view of the layout, as title in its users. */
  @NonNull
  public android.widget.TextView getTitle() {
    // The search repeats on every call, and the TextView type comes only from the generic return.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.title);
  }

    @Override @NonNull public final View getRoot() { return root; }

    @NonNull
    public static GuidedPanelBinding bind(@NonNull View rootView) {
        // The two guideline IDs are consecutive and are looked up top then bottom, before the
        // image and text.
        int id = 2131362584;
        Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (topGuideline == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131362585;
        Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (bottomGuideline == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // Same ID that DetailRowBinding binds as its icon.
        id = 2131362693;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        id = 2131363482;
        TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (text == null) { String name = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
        // The root cast to ConstraintLayout comes last, after all four lookups.
        return new GuidedPanelBinding((ConstraintLayout) rootView, topGuideline, bottomGuideline, image, text);
    }

    @NonNull
    public static GuidedPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuidedPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the new root; attaching below then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.guided_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
