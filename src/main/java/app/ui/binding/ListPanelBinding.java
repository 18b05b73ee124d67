/*
 * Gives typed access to the account_panel_with_recyclerview layout. bind finds the header include,
 * two header TextViews, the RecyclerView and a root_layout child wrapped as the footer binding,
 * and the instance keeps them with the root ConstraintLayout. getList returns the stored
 * RecyclerView, while getBtnDisconnect looks its button up again on each call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ListPanelBinding implements ViewBinding {

    @NonNull
    public final ConstraintRootBinding footerLayout;

    @NonNull
    public final HeaderBarBinding headerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order is title then subtitle, which bind relies on when it passes its two
     * TextViews.
     */
    public ListPanelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull HeaderBarBinding headerBarBinding, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RecyclerView recyclerView, @NonNull ConstraintRootBinding constraintRootBinding) {
        this.rootLayout = constraintLayout;
        this.headerLayout = headerBarBinding;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.recyclerView = recyclerView;
        this.footerLayout = constraintRootBinding;
    }

    @NonNull
    public static ListPanelBinding bind(@NonNull View view) {
        View footerView;
        int id = R.id.header_layout;
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView != null) {
            HeaderBarBinding headerBinding = HeaderBarBinding.bind(headerView);
            id = R.id.header_subtitle_text;
            // The subtitle is looked up before the title, so when both are absent the exception
            // names header_subtitle_text.
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.header_title_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    // Because id is reassigned inside the condition, a missing recycler_view
                    // leaves id at recycler_view, and a missing root_layout sets it to root_layout
                    // before the throw.
                    if (recyclerView != null && (footerView = ViewBindings.findChildViewById(view, (id = R.id.root_layout))) != null) {
                        // textView2 holds header_title_text and fills titleText, and textView
                        // holds header_subtitle_text and fills subtitleText, matching the
                        // constructor's order.
                        return new ListPanelBinding((ConstraintLayout) view, headerBinding, textView2, textView, recyclerView, new ConstraintRootBinding((ConstraintLayout) footerView));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

  private View rootView() {
    return getRoot();
  }

  /** The btn_disconnect view of the layout, as btnDisconnect in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getBtnDisconnect() {
    // btn_disconnect is not checked by bind, so whether it is found depends on the tree when this
    // runs.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.btn_disconnect);
  }

  /** The recyclerView view, as its users name it (list). */
  @NonNull
  public RecyclerView getList() {
    return recyclerView;
  }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ListPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind gets the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.account_panel_with_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
