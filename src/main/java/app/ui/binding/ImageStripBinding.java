/*
 * Binds the image strip layout: a ConstraintLayout root, eighteen ImageView thumbnails, a
 * horizontal scroll view and a nested binding for an included layout. bind checks twenty-two ids
 * in sequence, including two containers that must exist, and stops at the first absent one with a
 * NullPointerException carrying its resource name. The included view is wrapped before the scroll
 * view is looked up, so a wrongly typed include fails with ClassCastException even when later
 * views are fine. inflate builds the layout and passes its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ImageStripBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView thumbnail1;

  @NonNull
  public final ImageView thumbnail2;

  @NonNull
  public final ImageView thumbnail3;

  @NonNull
  public final ImageView thumbnail4;

  @NonNull
  public final ImageView thumbnail5;

  @NonNull
  public final ImageView thumbnail6;

  @NonNull
  public final ImageView thumbnail7;

  @NonNull
  public final ImageView thumbnail8;

  @NonNull
  public final ImageView thumbnail9;

  @NonNull
  public final ImageView thumbnail10;

  @NonNull
  public final ImageView thumbnail11;

  @NonNull
  public final ImageView thumbnail12;

  @NonNull
  public final ImageView thumbnail13;

  @NonNull
  public final ImageView thumbnail14;

  @NonNull
  public final ImageView thumbnail15;

  @NonNull
  public final ImageView thumbnail16;

  @NonNull
  public final ImageView thumbnail17;

  @NonNull
  public final ImageView thumbnail18;

  /**
   * Built in bind by wrapping the view found under the include id, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintRootBinding includeBinding;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Takes the root, then thumbnails 1 to 18 in order, then the nested binding, then the scroll
   * view. The eighteen thumbnails share one type, so a swapped pair still compiles; keep argument
   * order matched to the numbering.
   */
  public ImageStripBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView thumbnail1,
      @NonNull ImageView thumbnail2, @NonNull ImageView thumbnail3, @NonNull ImageView thumbnail4,
      @NonNull ImageView thumbnail5, @NonNull ImageView thumbnail6, @NonNull ImageView thumbnail7,
      @NonNull ImageView thumbnail8, @NonNull ImageView thumbnail9, @NonNull ImageView thumbnail10,
      @NonNull ImageView thumbnail11, @NonNull ImageView thumbnail12,
      @NonNull ImageView thumbnail13, @NonNull ImageView thumbnail14,
      @NonNull ImageView thumbnail15, @NonNull ImageView thumbnail16,
      @NonNull ImageView thumbnail17, @NonNull ImageView thumbnail18,
      @NonNull ConstraintRootBinding includeBinding, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.thumbnail1 = thumbnail1;
    this.thumbnail2 = thumbnail2;
    this.thumbnail3 = thumbnail3;
    this.thumbnail4 = thumbnail4;
    this.thumbnail5 = thumbnail5;
    this.thumbnail6 = thumbnail6;
    this.thumbnail7 = thumbnail7;
    this.thumbnail8 = thumbnail8;
    this.thumbnail9 = thumbnail9;
    this.thumbnail10 = thumbnail10;
    this.thumbnail11 = thumbnail11;
    this.thumbnail12 = thumbnail12;
    this.thumbnail13 = thumbnail13;
    this.thumbnail14 = thumbnail14;
    this.thumbnail15 = thumbnail15;
    this.thumbnail16 = thumbnail16;
    this.thumbnail17 = thumbnail17;
    this.thumbnail18 = thumbnail18;
    this.includeBinding = includeBinding;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageStripBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = 2131361990;
      // Required for bind to succeed, and must be a ConstraintLayout or the cast throws
      // ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131362637;
      // Same rule for this container: it must be present and be a LinearLayout.
      LinearLayout layoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = 2131362661;
      // Thumbnail ids run consecutively, so thumbnailN is found under 2131362660 + N; for example
      // thumbnail7 uses 2131362667 and thumbnail18 uses 2131362678.
      ImageView thumbnail1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail1 == null) {
        break missingId;
      }

      id = 2131362662;
      ImageView thumbnail2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail2 == null) {
        break missingId;
      }

      id = 2131362663;
      ImageView thumbnail3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail3 == null) {
        break missingId;
      }

      id = 2131362664;
      ImageView thumbnail4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail4 == null) {
        break missingId;
      }

      id = 2131362665;
      ImageView thumbnail5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail5 == null) {
        break missingId;
      }

      id = 2131362666;
      ImageView thumbnail6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail6 == null) {
        break missingId;
      }

      id = 2131362667;
      ImageView thumbnail7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail7 == null) {
        break missingId;
      }

      id = 2131362668;
      ImageView thumbnail8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail8 == null) {
        break missingId;
      }

      id = 2131362669;
      ImageView thumbnail9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail9 == null) {
        break missingId;
      }

      id = 2131362670;
      ImageView thumbnail10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail10 == null) {
        break missingId;
      }

      id = 2131362671;
      ImageView thumbnail11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail11 == null) {
        break missingId;
      }

      id = 2131362672;
      ImageView thumbnail12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail12 == null) {
        break missingId;
      }

      id = 2131362673;
      ImageView thumbnail13 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail13 == null) {
        break missingId;
      }

      id = 2131362674;
      ImageView thumbnail14 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail14 == null) {
        break missingId;
      }

      id = 2131362675;
      ImageView thumbnail15 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail15 == null) {
        break missingId;
      }

      id = 2131362676;
      ImageView thumbnail16 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail16 == null) {
        break missingId;
      }

      id = 2131362677;
      ImageView thumbnail17 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail17 == null) {
        break missingId;
      }

      id = 2131362678;
      ImageView thumbnail18 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail18 == null) {
        break missingId;
      }

      id = 2131362755;
      // Looked up as plain View and cast only for the wrapper below; the same id literal is used
      // for the include in PlayerControlsBinding and WebPageBinding.
      View includeBinding = ViewBindings.findChildViewById(rootView, id);
      if (includeBinding == null) {
        break missingId;
      }
      // The cast happens before the scroll view check, so a non-ConstraintLayout include throws
      // ClassCastException even if the scroll view is also missing.
      ConstraintRootBinding binding_includeBinding =
          new ConstraintRootBinding((ConstraintLayout) includeBinding);

      id = 2131363252;
      // The last and highest id checked; a missing scroll view is reported only when all earlier
      // views were found.
      HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast only now, after every lookup, so a root of the wrong class passes all
      // presence checks and then throws ClassCastException.
      return new ImageStripBinding((ConstraintLayout) rootView, thumbnail1, thumbnail2, thumbnail3,
          thumbnail4, thumbnail5, thumbnail6, thumbnail7, thumbnail8, thumbnail9, thumbnail10,
          thumbnail11, thumbnail12, thumbnail13, thumbnail14, thumbnail15, thumbnail16, thumbnail17,
          thumbnail18, binding_includeBinding, scrollView);
    }
    // id holds the literal of the absent view; for example, with only thumbnail12 missing, the
    // name for 2131362672 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageStripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.image_strip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
