package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

/**
 * There is no bind method, so callers pass both buttons in directly.
 */
public final class TwoButtonsBinding implements T0.a_2 {
   @NonNull
   public final AppCompatButton negativeButton;
   @NonNull
   public final AppCompatButton positiveButton;

   /**
    * The first argument is the root and is kept as positiveButton, which b() returns.
    */
   public TwoButtonsBinding(@NonNull AppCompatButton rootView_, @NonNull AppCompatButton negativeButton_) {
      this.positiveButton = rootView_;
      this.negativeButton = negativeButton_;
   }

   @NonNull
   @Override
   public final View b() {
      return this.positiveButton;
   }
}
