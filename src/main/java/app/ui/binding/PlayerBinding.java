package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tagmanager.SharedHelpers;

import bindings.LayoutBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Binds the player layout. Fourteen children are stored, and bind also requires a progress bar
 * that no field holds.
 */
public final class PlayerBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  @NonNull
  public final StyledPlayerView playerView;

  /**
   * Parameter order differs from field order. The two dividers share a type, and so do the five
   * TextViews, so a positional swap compiles silently.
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A missing child throws NullPointerException. A root that is not a ConstraintLayout throws
   * ClassCastException at the final cast, after every lookup has succeeded.
   */
  @NonNull
  public static PlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in ascending ID order. Reordering them changes only which missing child gets
    // reported first.
    missingId: {
      id = 2131361997;
      LinearLayout controlsLayout = (LinearLayout) SharedHelpers.findChildViewById(id, rootView);
      if (controlsLayout == null) {
        break missingId;
      }

      id = 2131362300;
      Button actionButton = (Button) SharedHelpers.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362586;
      // This view is kept as a plain View, so any view type is accepted and no cast can fail.
      View overlayView = SharedHelpers.findChildViewById(id, rootView);
      if (overlayView == null) {
        break missingId;
      }

      id = 2131362693;
      ConstraintLayout contentLayout =
          (ConstraintLayout) SharedHelpers.findChildViewById(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362701;
      ImageView posterImage = (ImageView) SharedHelpers.findChildViewById(id, rootView);
      if (posterImage == null) {
        break missingId;
      }

      id = 2131362723;
      View topDivider = SharedHelpers.findChildViewById(id, rootView);
      if (topDivider == null) {
        break missingId;
      }

      id = 2131363088;
      View bottomDivider = SharedHelpers.findChildViewById(id, rootView);
      if (bottomDivider == null) {
        break missingId;
      }

      id = 2131363201;
      ImageButton playButton = (ImageButton) SharedHelpers.findChildViewById(id, rootView);
      if (playButton == null) {
        break missingId;
      }

      id = 2131363435;
      TextView titleText = (TextView) SharedHelpers.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363439;
      TextView subtitleText = (TextView) SharedHelpers.findChildViewById(id, rootView);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363457;
      TextView durationText = (TextView) SharedHelpers.findChildViewById(id, rootView);
      if (durationText == null) {
        break missingId;
      }

      id = 2131363497;
      TextView elapsedText = (TextView) SharedHelpers.findChildViewById(id, rootView);
      if (elapsedText == null) {
        break missingId;
      }

      id = 2131363515;
      TextView infoText = (TextView) SharedHelpers.findChildViewById(id, rootView);
      if (infoText == null) {
        break missingId;
      }

      id = 2131363656;
      StyledPlayerView playerView =
          (StyledPlayerView) SharedHelpers.findChildViewById(id, rootView);
      if (playerView == null) {
        break missingId;
      }

      id = 2131363658;
      // The progress bar is required for bind to succeed, though the binding keeps no reference to
      // it.
      ProgressBar progressBar = (ProgressBar) SharedHelpers.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      return new PlayerBinding((ConstraintLayout) rootView, controlsLayout, actionButton,
          overlayView, contentLayout, posterImage, topDivider, bottomDivider, playButton, titleText,
          subtitleText, durationText, elapsedText, infoText, playerView);
    }
    // An ID that getResourceName cannot resolve throws Resources.NotFoundException rather than the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
