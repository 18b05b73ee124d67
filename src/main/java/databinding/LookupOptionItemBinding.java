/*
 * Holds typed references to an address-lookup option's root, divider, progress bar, header and
 * description. inflate builds the layout, optionally adds it to parent, and hands it to bind. bind
 * looks up the four children in a fixed order and either returns the holder with all four or
 * throws NullPointerException naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

/**
 * One option of the address lookup list: a divider, a progress bar, a header and a description.
 */
public final class LookupOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView description;

  public LookupOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider,
      @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView header,
      @NonNull AppCompatTextView description) {
    this.rootView = rootView;
    this.divider = divider;
    this.progressBar = progressBar;
    this.header = header;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookupOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookupOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the option's own root; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.lookup_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookupOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the error message names the first absent child in this order:
    // divider, progress, header, description. If both header and description are absent, only the
    // header's id is reported.
    missingId: {
      id = R.id.lookup_divider;
      // The divider is kept as a plain View, so no cast is made and any view type with this id is
      // accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lookup_progress;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.lookup_header;
      // These casts require AppCompatTextView; a plain TextView under this id fails with
      // ClassCastException rather than the missing-id error.
      AppCompatTextView header = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lookup_description;
      AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The holder is built only after all four children were found, and the root must be a
      // ConstraintLayout for this cast to succeed.
      return new LookupOptionItemBinding((ConstraintLayout) rootView, divider, progressBar, header, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
