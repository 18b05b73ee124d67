/*
 * Binds the web page layout: a ConstraintLayout root, a nested ConstraintRootBinding for an
 * included layout and a WebView, both required by bind. getEmptyStateBinding finds a further view
 * on demand and wraps it in a minimal ViewBinding.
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

public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintRootBinding includeBinding;

  @NonNull
  public final WebView webView;

  public WebPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintRootBinding includeBinding, @NonNull WebView webView) {
    this.rootView = rootView;
    this.includeBinding = includeBinding;
    this.webView = webView;
  }

  private View rootView() {
    return getRoot();
  }

  /** The empty_state_binding view of the layout, as emptyStateBinding in its users. */
  @NonNull
  public androidx.viewbinding.ViewBinding getEmptyStateBinding() {
    // Looked up once per call and captured by the lambda below, so a returned binding keeps this
    // result and each call builds a new wrapper.
    android.view.View view = ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.empty_state_binding);
    // ViewBinding's only abstract method is getRoot, so a lambda returning the captured view
    // implements it.
    return () -> view;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = 2131362755;
      View includeBinding = ViewBindings.findChildViewById(rootView, id);
      if (includeBinding == null) {
        break missingId;
      }
      // Wrapped before the WebView lookup, so an include that is not a ConstraintLayout throws
      // ClassCastException even when the WebView is missing.
      ConstraintRootBinding binding_includeBinding =
          new ConstraintRootBinding((ConstraintLayout) includeBinding);

      id = 2131363687;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebPageBinding((ConstraintLayout) rootView, binding_includeBinding, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ad_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
