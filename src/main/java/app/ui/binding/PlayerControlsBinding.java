/*
 * Binds the player controls layout (item_infos_block) to six view fields and a nested
 * ConstraintRootBinding for an included layout. bind needs eight ids, the include among them,
 * checked in ascending order, and throws a NullPointerException naming the first one missing. Nine
 * accessors reach further views, such as the player view, sound button and text labels, by
 * searching the tree on each call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class PlayerControlsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton imageButton;

  /**
   * Declared before the buttons but assigned last, because the constructor takes it as its final
   * argument.
   */
  @NonNull
  public final ConstraintRootBinding includeBinding;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final AppCompatButton tertiaryButton;

  /**
   * Parameter order differs from field order: the nested binding comes after the three buttons, so
   * match arguments by position in this signature.
   */
  public PlayerControlsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageButton imageButton, @NonNull AppCompatButton primaryButton,
      @NonNull AppCompatButton secondaryButton, @NonNull AppCompatButton tertiaryButton,
      @NonNull ConstraintRootBinding includeBinding) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageButton = imageButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.includeBinding = includeBinding;
  }

  private View rootView() {
    return getRoot();
  }

  /** The cta view of the layout, as cta in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getCta() {
    // Each accessor here runs a new child search per call and casts the match to its return type,
    // so a view of another class under that id throws ClassCastException inside the accessor.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.cta);
  }

  /** The duration_text view of the layout, as durationText in its users. */
  @NonNull
  public android.widget.TextView getDurationText() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.duration_text);
  }

  /** The iv_player_button view of the layout, as ivPlayerButton in its users. */
  @NonNull
  public android.widget.ImageButton getIvPlayerButton() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.iv_player_button);
  }

  /** The sound_button view of the layout, as soundButton in its users. */
  @NonNull
  public android.widget.ImageButton getSoundButton() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.sound_button);
  }

  /** The title_text view of the layout, as titleText in its users. */
  @NonNull
  public android.widget.TextView getTitleText() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.title_text);
  }

  /** The tv_description view of the layout, as tvDescription in its users. */
  @NonNull
  public android.widget.TextView getTvDescription() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.tv_description);
  }

  /** The video view of the layout, as video in its users. */
  @NonNull
  public com.google.android.exoplayer2.ui.StyledPlayerView getVideo() {
    // Returns the ExoPlayer StyledPlayerView through the same per-call search; no field holds it.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.video);
  }

  /** The video_container view of the layout, as videoContainer in its users. */
  @NonNull
  public android.widget.LinearLayout getVideoContainer() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.video_container);
  }

  /** The video_loader view of the layout, as videoLoader in its users. */
  @NonNull
  public android.view.View getVideoLoader() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.video_loader);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = 2131361956;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362062;
      ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = 2131362065;
      // The three AppCompatButton ids (2131362065, 2131362067, 2131362100) are not consecutive, so
      // none can be derived from another.
      AppCompatButton primaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131362067;
      AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131362100;
      AppCompatButton tertiaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = 2131362755;
      View includeBinding = ViewBindings.findChildViewById(rootView, id);
      if (includeBinding == null) {
        break missingId;
      }
      // Wrapped before the two text lookups, so an include that is not a ConstraintLayout throws
      // ClassCastException even when those texts are missing.
      ConstraintRootBinding binding_includeBinding =
          new ConstraintRootBinding((ConstraintLayout) includeBinding);

      // These two text ids match the subtitle and title literals in HeaderItemBinding; here the
      // lower one is checked first, so with both missing 2131363507 is reported.
      id = 2131363507;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131363515;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root cast comes last, after every required lookup has succeeded.
      return new PlayerControlsBinding((ConstraintLayout) rootView, imageView, imageButton,
          primaryButton, secondaryButton, tertiaryButton, binding_includeBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout is item_infos_block, whose name differs from the class name.
    View root = inflater.inflate(R.layout.item_infos_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
