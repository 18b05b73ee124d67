/*
 * Binds the form layout R.layout.detail: a ConstraintLayout root holding a header, four text-input
 * rows, three text views, an action button, a radio-options footer, an inner ConstraintLayout and
 * a divider. bind looks up twelve children by ID in order, and builds nested bindings for the
 * header, each input row and the footer as soon as each child is found. It throws
 * NullPointerException naming the first absent ID. The nested binds run during this one, so this
 * bind returns only after all of them have finished.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class DetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final HeaderBarBinding headerBinding;

  /**
   * Each of the four row fields is a separate TextInputBinding over a different included child, so
   * the same row type appears four times with distinct views.
   */
  @NonNull
  public final TextInputBinding firstRowBinding;

  @NonNull
  public final TextInputBinding fourthRowBinding;

  @NonNull
  public final RadioOptionsBinding footerBinding;

  @NonNull
  public final ConstraintRootBinding emptyBinding;

  @NonNull
  public final TextInputBinding secondRowBinding;

  @NonNull
  public final TextInputBinding thirdRowBinding;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order follows the lookup order in bind, not the field order. Several parameters
   * share a type, so swapping two TextInputBinding or TextView arguments still compiles but
   * assigns the wrong views.
   */
  public DetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBarBinding headerBinding, @NonNull TextInputBinding firstRowBinding,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText,
      @NonNull AppCompatButton actionButton, @NonNull RadioOptionsBinding footerBinding,
      @NonNull ConstraintRootBinding emptyBinding, @NonNull TextInputBinding secondRowBinding,
      @NonNull View dividerView, @NonNull TextInputBinding thirdRowBinding,
      @NonNull TextInputBinding fourthRowBinding) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.headerBinding = headerBinding;
    this.firstRowBinding = firstRowBinding;
    this.fourthRowBinding = fourthRowBinding;
    this.footerBinding = footerBinding;
    this.emptyBinding = emptyBinding;
    this.secondRowBinding = secondRowBinding;
    this.thirdRowBinding = thirdRowBinding;
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = 2131361870;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Each nested binding is built right after its child is confirmed non-null, before the next
      // lookup runs.
      HeaderBarBinding binding_headerBinding = HeaderBarBinding.bind(headerBinding);

      id = 2131361989;
      View firstRowBinding = ViewBindings.findChildViewById(rootView, id);
      if (firstRowBinding == null) {
        break missingId;
      }
      TextInputBinding binding_firstRowBinding = TextInputBinding.bind(firstRowBinding);

      id = 2131362060;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362061;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362070;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131362096;
      // The cast comes before the null check, so a view of another type with this ID throws
      // ClassCastException.
      AppCompatButton actionButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362534;
      View footerBinding = ViewBindings.findChildViewById(rootView, id);
      if (footerBinding == null) {
        break missingId;
      }
      RadioOptionsBinding binding_footerBinding = RadioOptionsBinding.bind(footerBinding);

      // CardBinding uses the same ID for its inner layout; each lookup searches only below this
      // root, so the two layouts do not clash.
      id = 2131362755;
      View emptyBinding = ViewBindings.findChildViewById(rootView, id);
      if (emptyBinding == null) {
        break missingId;
      }
      // Throws ClassCastException if this child is not a ConstraintLayout.
      ConstraintRootBinding binding_emptyBinding =
          new ConstraintRootBinding((ConstraintLayout) emptyBinding);

      id = 2131362856;
      View secondRowBinding = ViewBindings.findChildViewById(rootView, id);
      if (secondRowBinding == null) {
        break missingId;
      }
      TextInputBinding binding_secondRowBinding = TextInputBinding.bind(secondRowBinding);

      id = 2131363007;
      // The divider is kept as a plain View, so any view type with this ID is accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131363008;
      View thirdRowBinding = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowBinding == null) {
        break missingId;
      }
      TextInputBinding binding_thirdRowBinding = TextInputBinding.bind(thirdRowBinding);

      id = 2131363028;
      View fourthRowBinding = ViewBindings.findChildViewById(rootView, id);
      if (fourthRowBinding == null) {
        break missingId;
      }
      TextInputBinding binding_fourthRowBinding = TextInputBinding.bind(fourthRowBinding);

      // Each argument must take the constructor parameter of the same type in the same place.
      return new DetailBinding((ConstraintLayout) rootView, binding_headerBinding,
          binding_firstRowBinding, titleText, subtitleText, detailText, actionButton,
          binding_footerBinding, binding_emptyBinding, binding_secondRowBinding, dividerView,
          binding_thirdRowBinding, binding_fourthRowBinding);
    }
    // Names the ID still held in id when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only.
    View root = inflater.inflate(R.layout.detail, parent, false);
    if (attachToParent) {
      // parent must be non-null here. It gets the root even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }
}
