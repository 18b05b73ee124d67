/*
 * Binds the linear_header_frame layout: a LinearLayout root holding a header, bound through
 * HeaderBarBinding.bind, and a FrameLayout for content. bind checks the header first, then the
 * frame, and throws naming the first missing one. getContent is not backed by a field and searches
 * the tree again on each call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class LinearHeaderFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final HeaderBarBinding headerBinding;
    @NonNull
    public final LinearLayout root;

    public LinearHeaderFrameBinding(@NonNull LinearLayout rootView, @NonNull HeaderBarBinding headerBinding, @NonNull FrameLayout contentFrame) {
        this.root = rootView;
        this.headerBinding = headerBinding;
        this.contentFrame = contentFrame;
    }

    @NonNull
    public static LinearHeaderFrameBinding bind(@NonNull View rootView) {
        // i starts at the header's id, which is what gets reported if the header is missing.
        int i = 2131361866;
        View headerBinding = ViewBindings.findChildViewById(rootView, 2131361866);
        if (headerBinding != null) {
            // HeaderBarBinding.bind may throw for a missing child inside the header before the
            // frame is looked for.
            HeaderBarBinding bind = HeaderBarBinding.bind(headerBinding);
            // Unlike most lookups here, i is not updated before this one; it is set after the
            // check fails, just below.
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362279);
            if (contentFrame != null) {
                return new LinearHeaderFrameBinding((LinearLayout) rootView, bind, contentFrame);
            }
            // Reached only when the frame lookup returned null, so i moves to the frame's id just
            // before the error; if the header was missing, this line is skipped and i keeps the
            // header id.
            i = 2131362279;
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Root view of the bound layout.
  private View rootView() {
    return getRoot();
  }

  /** The content view of the layout, as content in its users. */
  @NonNull
  public android.widget.LinearLayout getContent() {
    // Looked up on every call and typed as LinearLayout by the return type; a view of another
    // class under that id causes a ClassCastException.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.content);
  }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static LinearHeaderFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearHeaderFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root is returned; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.linear_header_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
