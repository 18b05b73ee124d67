/*
 * Binds the basket layout: a LinearLayout root with one required RecyclerView, exposed as listView
 * and again through getList.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class RecyclerListBinding implements ViewBinding {
   @NonNull
   public final RecyclerView listView;
   @NonNull
   public final LinearLayout rootLayout;

   public RecyclerListBinding(@NonNull LinearLayout rootLayout_, @NonNull RecyclerView listView_) {
      this.rootLayout = rootLayout_;
      this.listView = listView_;
   }

  /** The listView view, as its users name it (list). */
  @NonNull
  public RecyclerView getList() {
    // Returns the stored field, the same object as listView, without searching again.
    return listView;
  }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static RecyclerListBinding bind(@NonNull View view) {
      // The single lookup; if it returns null, the else branch names this id in the exception.
      int id = 2131362742;
      RecyclerView listView_ = (RecyclerView)ViewBindings.findChildViewById(view, id);
      if (listView_ != null) {
         // Throws ClassCastException if the root is not a LinearLayout.
         return new RecyclerListBinding((LinearLayout)view, listView_);
      } else {
         String missingId = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
   }

   @NonNull
   public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Layout params come from parent even when not attaching; attaching with a null parent
      // throws at addView.
      View root = inflater.inflate(R.layout.basket, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
