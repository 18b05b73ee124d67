/*
 * Binds the single_layout layout, whose only bound view is its LinearLayout root, so bind does no
 * child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.misavo.android.R;

public final class SingleLayoutBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootLayout;

   public SingleLayoutBinding(@NonNull LinearLayout rootLayout_) {
      this.rootLayout = rootLayout_;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static SingleLayoutBinding bind(@NonNull View rootView) {
      // @NonNull is not checked at run time, so a null argument is caught here with a
      // NullPointerException naming the parameter.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new SingleLayoutBinding((LinearLayout) rootView);
   }

   @NonNull
   public static SingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The root is added to parent by hand when attachToParent is true, so parent must then be
      // non-null.
      View root = inflater.inflate(R.layout.single_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
