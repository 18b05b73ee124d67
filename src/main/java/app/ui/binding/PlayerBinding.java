/*
 * Binds the R.layout.player layout: a StyledPlayerView with a poster, a play button, text views,
 * dividers and controls under a ConstraintLayout root. bind looks up fifteen children by ID in
 * order, casts each to its expected type, and throws NullPointerException naming the first absent
 * ID. Every view it finds except the progress bar goes into a final field. A second set of getters
 * searches by resource name on each call for views such as the video, the sound button and several
 * text views, independent of what bind stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.misavo.android.R;

public final class PlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as android.widget.Button rather than AppCompatButton, so bind's cast accepts any Button
   * subclass.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView elapsedText;

  @NonNull
  public final TextView infoText;

  /**
   * Found once in bind by its numeric ID. getVideo does its own lookup by the video ID on each
   * call.
   */
  @NonNull
  public final StyledPlayerView playerView;

  /**
   * Parameters follow the lookup order in bind. Three are plain Views and five are TextViews, so
   * swapping two of the same type compiles but assigns the wrong views.
   */
  public PlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout controlsLayout, @NonNull Button actionButton,
      @NonNull View overlayView, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView posterImage, @NonNull View topDivider, @NonNull View bottomDivider,
      @NonNull ImageButton playButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView durationText,
      @NonNull TextView elapsedText, @NonNull TextView infoText,
      @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.controlsLayout = controlsLayout;
    this.actionButton = actionButton;
    this.overlayView = overlayView;
    this.contentLayout = contentLayout;
    this.posterImage = posterImage;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.playButton = playButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.elapsedText = elapsedText;
    this.infoText = infoText;
    this.playerView = playerView;
  }

  /**
   * Private helper shared by the lookup getters; it returns the same root as getRoot.
   */
  private View rootView() {
    return getRoot();
  }

  /** The cta view of the layout, as cta in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getCta() {
    // This getter and the other lookup getters below search from the root on every call and cache
    // nothing, so repeated calls repeat the search.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.cta);
  }

  /** The iv_image view of the layout, as ivImage in its users. */
  @NonNull
  public android.widget.ImageView getIvImage() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.iv_image);
  }

  /** The sound_button view of the layout, as soundButton in its users. */
  @NonNull
  public android.widget.ImageButton getSoundButton() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.sound_button);
  }

  /** The video view of the layout, as video in its users. */
  @NonNull
  public com.google.android.exoplayer2.ui.StyledPlayerView getVideo() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.video);
  }

  /** The block_on_video view of the layout, as blockOnVideo in its users. */
  @NonNull
  public android.view.View getBlockOnVideo() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.block_on_video);
  }

  /** The guideline view of the layout, as guideline in its users. */
  @NonNull
  public android.view.View getGuideline() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.guideline);
  }

  /** The playButton view, as its users name it (ivPlayerButton). */
  @NonNull
  public ImageButton getIvPlayerButton() {
    // Returns the stored playButton field; no lookup happens.
    return playButton;
  }

  /** The tv_date view of the layout, as tvDate in its users. */
  @NonNull
  public android.widget.TextView getTvDate() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.tv_date);
  }

  /** The tv_description view of the layout, as tvDescription in its users. */
  @NonNull
  public android.widget.TextView getTvDescription() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.tv_description);
  }

  /** The tv_title view of the layout, as tvTitle in its users. */
  @NonNull
  public android.widget.TextView getTvTitle() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = 2131361997;
      LinearLayout controlsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = 2131362300;
      // A view with this ID must be a Button or a subclass; any other type fails the cast with
      // ClassCastException.
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362586;
      // Kept as a plain View, so any view type with this ID passes.
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = 2131362693;
      // A second ConstraintLayout inside the root; it is distinct from rootView.
      ConstraintLayout contentLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362701;
      ImageView posterImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = 2131362723;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = 2131363088;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = 2131363201;
      // The cast requires an ImageButton or a subclass at this ID.
      ImageButton playButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = 2131363435;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363439;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363457;
      TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = 2131363497;
      TextView elapsedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elapsedText == null) {
        break missingId;
      }

      id = 2131363515;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131363656;
      // The layout must declare this ExoPlayer UI class or a subclass for the cast to succeed.
      StyledPlayerView playerView =
          (StyledPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = 2131363658;
      // Required like the others: a layout without it makes bind throw with this ID.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Each argument must land on the constructor parameter of the same type and position.
      return new PlayerBinding((ConstraintLayout) rootView, controlsLayout, actionButton,
          overlayView, contentLayout, posterImage, topDivider, bottomDivider, playButton, titleText,
          subtitleText, durationText, elapsedText, infoText, playerView);
    }
    // Names the ID held in id when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only.
    View root = inflater.inflate(R.layout.player, parent, false);
    if (attachToParent) {
      // parent must be non-null here. It keeps the root even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }
}
