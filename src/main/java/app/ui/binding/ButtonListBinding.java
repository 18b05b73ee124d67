package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.tagmanager.SharedHelpers;

/**
 * Binds an action button, a list and a text view under a linear root, all required.
 */
public final class ButtonListBinding implements T0.a_2 {
   @NonNull
   public final AppCompatButton actionButton;
   @NonNull
   public final TextView emptyText;
   @NonNull
   public final RecyclerView listView;
   @NonNull
   public final LinearLayout rootLayout;

   public ButtonListBinding(@NonNull LinearLayout rootLayout_, @NonNull AppCompatButton actionButton_, @NonNull RecyclerView listView_, @NonNull TextView emptyText_) {
      this.rootLayout = rootLayout_;
      this.actionButton = actionButton_;
      this.listView = listView_;
      this.emptyText = emptyText_;
   }

   @NonNull
   @Override
   public final View b() {
      return this.rootLayout;
   }

   @NonNull
   public static ButtonListBinding bind(@NonNull View view) {
      // id is reassigned before each lookup, so the first missing view is the one reported.
      int id = 2131362097;
      AppCompatButton actionButton_ = (AppCompatButton)SharedHelpers.findChildViewById(id, view);
      if (actionButton_ != null) {
         id = 2131363036;
         // A view of another type at this id throws ClassCastException rather than the
         // missing-view message.
         RecyclerView listView_ = (RecyclerView)SharedHelpers.findChildViewById(id, view);
         if (listView_ != null) {
            id = 2131363453;
            TextView emptyText_ = (TextView)SharedHelpers.findChildViewById(id, view);
            if (emptyText_ != null) {
               // The root cast happens last, after all three children have been found.
               return new ButtonListBinding((LinearLayout)view, actionButton_, listView_, emptyText_);
            }
         }
      }
      // Reached from any null lookup above.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
