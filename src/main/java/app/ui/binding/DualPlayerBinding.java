/*
 * Wraps the dual_player layout, whose root view is itself an ExoPlayer StyledPlayerView. bind
 * needs no child lookups; it only checks the root for null and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.misavo.android.R;

public final class DualPlayerBinding implements ViewBinding {
   @NonNull
   public final StyledPlayerView playerView;
   @NonNull
   public final StyledPlayerView secondPlayerView;

   /**
    * The first argument is stored as playerView, which getRoot returns.
    */
   public DualPlayerBinding(@NonNull StyledPlayerView rootView_, @NonNull StyledPlayerView secondPlayerView_) {
      this.playerView = rootView_;
      this.secondPlayerView = secondPlayerView_;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.playerView;
   }

   @NonNull
   public static DualPlayerBinding bind(@NonNull View rootView) {
      // @NonNull is not enforced at run time, so this check turns a null argument into a
      // NullPointerException whose message is the parameter name.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      // Throws ClassCastException if the inflated root is not a StyledPlayerView.
      StyledPlayerView root = (StyledPlayerView) rootView;
      return new DualPlayerBinding(root, root);
   }

   @NonNull
   public static DualPlayerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DualPlayerBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dual_player, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
