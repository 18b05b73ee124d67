/*
 * Gives typed access to the views of the button_list_layout layout, whose root is a LinearLayout
 * holding a button, a RecyclerView and a TextView. The inflate overloads build the layout and pass
 * its root to bind. bind finds the three required children by id and stores them in final fields,
 * or stops with a NullPointerException naming the first missing id. getBtnSeeAll and getProducts
 * do not read fields; they search under the root on every call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class ButtonListBinding implements ViewBinding {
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
  private View rootView() {
    return getRoot();
  }

  /** The btn_see_all view of the layout, as btnSeeAll in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getBtnSeeAll() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.btn_see_all);
  }

  /** The products view of the layout, as products in its users. */
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getProducts() {
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.products);
  }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static ButtonListBinding bind(@NonNull View view) {
      // id is reassigned before each lookup and read again in the throw, so it names whichever
      // view came back null. If the button is found but the list is not, the message shows the
      // second id.
      int id = 2131362097;
      AppCompatButton actionButton_ = (AppCompatButton)ViewBindings.findChildViewById(view, id);
      if (actionButton_ != null) {
         id = 2131363036;
         RecyclerView listView_ = (RecyclerView)ViewBindings.findChildViewById(view, id);
         if (listView_ != null) {
            id = 2131363453;
            TextView emptyText_ = (TextView)ViewBindings.findChildViewById(view, id);
            if (emptyText_ != null) {
               return new ButtonListBinding((LinearLayout)view, actionButton_, listView_, emptyText_);
            }
         }
      }
      // Reached only when a lookup returned null; getResourceName turns the numeric id into a
      // readable resource name for the message.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ButtonListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ButtonListBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching so the parent still supplies layout params, then adds the root
      // itself; attachToParent true with a null parent throws at addView.
      View root = inflater.inflate(R.layout.button_list_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
