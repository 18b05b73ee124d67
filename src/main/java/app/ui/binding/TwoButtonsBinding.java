/*
 * Binds the two_buttons layout, whose root view is itself an AppCompatButton. bind checks the
 * argument for null, casts it and makes no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import com.misavo.android.R;

public final class TwoButtonsBinding implements ViewBinding {
   @NonNull
   public final AppCompatButton negativeButton;
   @NonNull
   public final AppCompatButton positiveButton;

   /**
    * The first argument becomes positiveButton, which is what getRoot returns.
    */
   public TwoButtonsBinding(@NonNull AppCompatButton rootView_, @NonNull AppCompatButton negativeButton_) {
      this.positiveButton = rootView_;
      this.negativeButton = negativeButton_;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.positiveButton;
   }

   @NonNull
   public static TwoButtonsBinding bind(@NonNull View rootView) {
      // A null argument is caught here with a NullPointerException naming the parameter, since
      // @NonNull is not enforced at run time.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      // Throws ClassCastException if the inflated root is not an AppCompatButton.
      AppCompatButton root = (AppCompatButton) rootView;
      return new TwoButtonsBinding(root, root);
   }

   @NonNull
   public static TwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static TwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.two_buttons, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
