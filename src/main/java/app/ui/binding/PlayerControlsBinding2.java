/*
 * Gives typed access to the player_controls_2 layout, which holds an ExoPlayer StyledPlayerView
 * together with its surrounding controls. bind requires nine children and stores every one of them
 * with the root ConstraintLayout, so once it returns, each field points at a view inside that one
 * tree. Which view id fills which field is set in bind and should be read there when wiring views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.misavo.android.R;

public final class PlayerControlsBinding2 implements ViewBinding {

    @NonNull
    public final Button playButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageButton settingsButton;

    @NonNull
    public final ImageView thumbnailView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Holds the player_view child; bind casts it to StyledPlayerView, so that id must carry that
     * class.
     */
    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final ConstraintLayout controlsLayout;

    @NonNull
    public final TextView durationText;

    public PlayerControlsBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull ImageView imageView, @NonNull ImageButton imageButton, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull StyledPlayerView styledPlayerView, @NonNull ConstraintLayout constraintLayout2, @NonNull ProgressBar progressBar) {
        this.rootLayout = constraintLayout;
        this.playButton = button;
        this.thumbnailView = imageView;
        this.settingsButton = imageButton;
        this.titleText = textView;
        this.timeText = textView2;
        this.durationText = textView3;
        this.playerView = styledPlayerView;
        this.controlsLayout = constraintLayout2;
        this.progressBar = progressBar;
    }

    @NonNull
    public static PlayerControlsBinding2 bind(@NonNull View view) {
        int id = R.id.play_button;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.poster_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.settings_button;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                if (imageButton != null) {
                    // Going by the constructor arguments, poster_image fills thumbnailView,
                    // status_title_text fills titleText, caption_text fills timeText and
                    // current_time_text fills durationText.
                    id = R.id.status_title_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.caption_text;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.current_time_text;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = R.id.player_view;
                                StyledPlayerView styledPlayerView = (StyledPlayerView) ViewBindings.findChildViewById(view, id);
                                if (styledPlayerView != null) {
                                    // top_overlay_layout must be a ConstraintLayout; it is stored
                                    // as controlsLayout, separate from the root.
                                    id = R.id.top_overlay_layout;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (constraintLayout != null) {
                                        id = R.id.top_progress;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                        if (progressBar != null) {
                                            // The root itself is cast to ConstraintLayout here, so
                                            // a layout with a different root class fails only
                                            // after all nine children were found.
                                            return new PlayerControlsBinding2((ConstraintLayout) view, button, imageView, imageButton, textView, textView2, textView3, styledPlayerView, constraintLayout, progressBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static PlayerControlsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerControlsBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind gets the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.player_controls_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
