/*
 * Gives typed access to the item_infos_with_player layout. It uses the same bottom_sheet,
 * action_image, caption_text and current_time_text ids as OverlayBinding and adds a
 * StyledPlayerView. bind requires five children and stores each with the root ConstraintLayout.
 * getIvArrow and getVideo search the tree again on every call for views bind does not check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.misavo.android.R;

public final class PlayerOverlayBinding implements ViewBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * Found under player_view; bind casts it, so a view of another class under that id raises
     * ClassCastException.
     */
    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View overlayView;

    public PlayerOverlayBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull StyledPlayerView styledPlayerView) {
        this.rootLayout = constraintLayout;
        this.overlayView = view;
        this.imageView = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.playerView = styledPlayerView;
    }

    @NonNull
    public static PlayerOverlayBinding bind(@NonNull View view) {
        int id = R.id.bottom_sheet;
        View sheetView = ViewBindings.findChildViewById(view, id);
        if (sheetView != null) {
            id = R.id.action_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.caption_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.current_time_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.player_view;
                        StyledPlayerView styledPlayerView = (StyledPlayerView) ViewBindings.findChildViewById(view, id);
                        if (styledPlayerView != null) {
                            // bottom_sheet fills overlayView, action_image fills imageView,
                            // caption_text fills titleText, current_time_text fills subtitleText
                            // and player_view fills playerView.
                            return new PlayerOverlayBinding((ConstraintLayout) view, sheetView, imageView, textView, textView2, styledPlayerView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

  private View rootView() {
    return getRoot();
  }

  /** The iv_arrow view of the layout, as ivArrow in its users. */
  @NonNull
  public android.widget.ImageView getIvArrow() {
    // Not checked by bind and searched anew on each call.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.iv_arrow);
  }

  /** The video view of the layout, as video in its users. */
  @NonNull
  public com.google.android.exoplayer2.ui.StyledPlayerView getVideo() {
    // Looks up the id video, which differs from player_view, and since a view carries a single id
    // this never returns the view held in playerView.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.video);
  }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static PlayerOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind gets the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_infos_with_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
