/*
 * Gives typed access to the three_column layout, whose root is a LinearLayout. bind requires two
 * column LinearLayouts, an ImageView and a TextView and stores them with the root. getBox and
 * getHeader search the tree again on each call for views bind never checks.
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

public final class ThreeColumnBinding implements ViewBinding {

    @NonNull
    public final LinearLayout leftColumn;

    /**
     * Holds the child found under subtitle_text.
     */
    @NonNull
    public final TextView labelText;

    @NonNull
    public final LinearLayout rightColumn;

    /**
     * Holds the child found under status_icon.
     */
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout rootLayout;

    public ThreeColumnBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.leftColumn = linearLayout2;
        this.rightColumn = linearLayout3;
        this.iconView = imageView;
        this.labelText = textView;
    }

    @NonNull
    public static ThreeColumnBinding bind(@NonNull View view) {
        int id = R.id.left_column;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.right_column;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout2 != null) {
                id = R.id.status_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.subtitle_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        // The constructor takes root, left, right, image, text, which is the order
                        // the views were found.
                        return new ThreeColumnBinding((LinearLayout) view, linearLayout, linearLayout2, imageView, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

  private View rootView() {
    return getRoot();
  }

  /** The box view of the layout, as box in its users. */
  @NonNull
  public android.widget.LinearLayout getBox() {
    // Searched on each call and not cached.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.box);
  }

  /** The header view of the layout, as header in its users. */
  @NonNull
  public android.view.View getHeader() {
    // Typed as a plain View, so any widget class under header is accepted.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.header);
  }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ThreeColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreeColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind gets the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.three_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
