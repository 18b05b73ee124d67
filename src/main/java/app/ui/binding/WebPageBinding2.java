/*
 * Binds a page layout rooted at a ConstraintLayout that holds a header section, an empty-state
 * container and a WebView. bind finds them in that order, wraps the header through
 * HeaderBarBinding.bind and the container through the ConstraintRootBinding constructor, and keeps
 * the WebView as found. A missing view makes bind throw a NullPointerException naming the first
 * one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class WebPageBinding2 implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final HeaderBarBinding topBanner;

  @NonNull public final ConstraintRootBinding emptyContainer;

  /**
   * Stored exactly as found; nothing in this class configures the WebView.
   */
  @NonNull public final WebView webView;

  public WebPageBinding2(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBarBinding topBanner, @NonNull ConstraintRootBinding emptyContainer,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.topBanner = topBanner;
    this.emptyContainer = emptyContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding2 bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to its id. For example, if the header is found
    // but the container is not, the exception names the container's resource.
    missingId: {
      id = 2131361870;
      View topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }
      HeaderBarBinding binding_topBanner = HeaderBarBinding.bind(topBanner);

      id = 2131362755;
      View emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }
      // Cast to ConstraintLayout before wrapping, so a view of another type under this id throws
      // ClassCastException instead of the missing-view exception.
      ConstraintRootBinding binding_emptyContainer =
          new ConstraintRootBinding((ConstraintLayout) emptyContainer);

      id = 2131363687;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new WebPageBinding2((ConstraintLayout) rootView, binding_topBanner,
          binding_emptyContainer, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WebPageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root for bind. The parent, when
    // given, only supplies layout params until the explicit add below.
    View root = inflater.inflate(R.layout.web_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
