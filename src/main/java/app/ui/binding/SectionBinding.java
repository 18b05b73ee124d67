/*
 * Wraps the section layout: a LinearLayout root with one included sub-layout bound through
 * DetailScreenBinding.bind. getProduct exposes that nested binding under a second name. The
 * inflate overloads inflate the layout and then call bind, which throws naming the sub-layout id
 * if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class SectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final DetailScreenBinding sectionContent;

    public SectionBinding(@NonNull LinearLayout linearLayout, @NonNull DetailScreenBinding viewBinding) {
        this.root = linearLayout;
        this.sectionContent = viewBinding;
    }

  /**
   * Kept for the same root access pattern as the other bindings; nothing shown here calls it.
   */
  private View rootView() {
    return getRoot();
  }

  /** The sectionContent view (the product card), as its users name it (product: ProductDelegate's card). */
  @NonNull
  public DetailScreenBinding getProduct() {
    // Returns the same DetailScreenBinding object stored in sectionContent; no lookup runs.
    return sectionContent;
  }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SectionBinding bind(@NonNull View view) {
        int missingId;
        // With a single required child, missingId only ever holds sectionContent's id when the
        // error path runs.
        missingId = R.id.sectionContent;
        View sectioncontent = ViewBindings.findChildViewById(view, R.id.sectionContent);
        if (sectioncontent != null) {
            // The found view is handed to DetailScreenBinding.bind to build the nested binding,
            // and the root must be a LinearLayout for the cast.
            return new SectionBinding((LinearLayout)view, DetailScreenBinding.bind(sectioncontent));
        } else {
            String missingResourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
    }

    @NonNull
    public static SectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the section root as the returned view for bind; addView follows
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
