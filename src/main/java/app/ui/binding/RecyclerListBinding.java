package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.tagmanager.SharedHelpers;

/**
 * Binding for a linear root that holds one required list.
 */
public final class RecyclerListBinding implements T0.a_2 {
   @NonNull
   public final RecyclerView listView;
   @NonNull
   public final LinearLayout rootLayout;

   public RecyclerListBinding(@NonNull LinearLayout rootLayout_, @NonNull RecyclerView listView_) {
      this.rootLayout = rootLayout_;
      this.listView = listView_;
   }

   @NonNull
   @Override
   public final View b() {
      return this.rootLayout;
   }

   @NonNull
   public static RecyclerListBinding bind(@NonNull View view) {
      // There is a single lookup. A null result throws with this id's resource name.
      int id = 2131362742;
      RecyclerView listView_ = (RecyclerView)SharedHelpers.findChildViewById(id, view);
      if (listView_ != null) {
         // The view passed in must be a LinearLayout, or this cast throws ClassCastException.
         return new RecyclerListBinding((LinearLayout)view, listView_);
      } else {
         String missingId = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
   }
}
