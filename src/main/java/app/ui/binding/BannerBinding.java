/*
 * Binds layout banner: a ConstraintLayout root with an image view and a radio group, both
 * required. bind looks them up in that order and throws naming the first one missing. The inflate
 * overloads create the view tree from the layout and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

/** The views of the banner (BannerHolder): its image and the radio group of its calls to action. */
public final class BannerBinding implements ViewBinding {

  /**
   * Unlike the root fields of the other bindings here, this root is public, and getRoot returns it
   * typed only as View.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView img;

  @NonNull public final RadioGroup radioGroup;

  public BannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.img = img;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When both children are absent, the message names only img, because the block is left at
      // the first failed lookup.
      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      return new BannerBinding((ConstraintLayout) rootView, img, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. addView below attaches it only
    // when asked, and parent must not be null then.
    View root = inflater.inflate(R.layout.banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
