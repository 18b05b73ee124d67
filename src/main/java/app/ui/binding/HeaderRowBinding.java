/*
 * Binds a row layout rooted at a LinearLayout that holds two included sections, each wrapped in
 * its own binding class. inflate builds the tree and calls bind. bind finds the header section
 * first, then the footer section, and throws a NullPointerException naming the first one that is
 * absent.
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

public final class HeaderRowBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  /**
   * An included section, kept as its HeaderBarBinding rather than as a raw View.
   */
  @NonNull public final HeaderBarBinding headerBanner;

  @NonNull public final FooterBannerBinding footerBanner;

  public HeaderRowBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBarBinding headerBanner, @NonNull FooterBannerBinding footerBanner) {
    this.rootView = rootView;
    this.headerBanner = headerBanner;
    this.footerBanner = footerBanner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRowBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the lookup that failed, so the throw below names
    // that view. If both sections are missing, only the header's id is reported.
    missingId: {
      id = 2131361866;
      View headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }
      // Wrapped right after its null test, so HeaderBarBinding.bind only ever receives a view that
      // was found.
      HeaderBarBinding binding_headerBanner = HeaderBarBinding.bind(headerBanner);

      id = 2131362298;
      View footerBanner = ViewBindings.findChildViewById(rootView, id);
      if (footerBanner == null) {
        break missingId;
      }
      FooterBannerBinding binding_footerBanner = FooterBannerBinding.bind(footerBanner);

      // The cast to LinearLayout is the only check on the root's type, and it throws
      // ClassCastException if the root is anything else.
      return new HeaderRowBinding((LinearLayout) rootView, binding_headerBanner,
          binding_footerBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself, which bind expects, rather
    // than the parent.
    View root = inflater.inflate(R.layout.header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
