package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * There is no bind method, so callers construct this with both player views already in hand.
 */
public final class DualPlayerBinding implements T0.a_2 {
   @NonNull
   public final StyledPlayerView playerView;
   @NonNull
   public final StyledPlayerView secondPlayerView;

   /**
    * The first argument is the root. It is kept in playerView, which b() returns.
    */
   public DualPlayerBinding(@NonNull StyledPlayerView rootView_, @NonNull StyledPlayerView secondPlayerView_) {
      this.playerView = rootView_;
      this.secondPlayerView = secondPlayerView_;
   }

   @NonNull
   @Override
   public final View b() {
      return this.playerView;
   }
}
