/*
 * Holds the views of a calendar screen layout: a calendar, a title, two arrow images, a day list
 * and an action button, each found once in bind and kept in a final field. inflate creates the
 * tree from R.layout.calendar_screen and passes it to bind. bind checks eleven child IDs in order
 * and throws NullPointerException naming the first one that is absent. Some getters return the
 * stored views under other names, and two getters search by resource name on every call instead of
 * using stored fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.CalendarView;
import com.misavo.android.R;

public final class CalendarScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView daysList;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field order. Callers must pass calendar, title, left
   * arrow, right arrow, day list, then button.
   */
  public CalendarScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView titleText,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage, @NonNull RecyclerView daysList,
      @NonNull AppCompatButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.calendarView = calendarView;
    this.daysList = daysList;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
  }

  /**
   * Private helper for the lookup getters; it returns the same object as getRoot.
   */
  private View rootView() {
    return getRoot();
  }

  /** The arrow before the calendar's month (leftImage), as the pick-up calendar's wiring names it (previousMonth). */
  @NonNull
  public ImageView getPreviousMonth() {
    return leftImage;
  }

  /** The arrow after the calendar's month (rightImage), as the pick-up calendar's wiring names it (nextMonth). */
  @NonNull
  public ImageView getNextMonth() {
    return rightImage;
  }

  /** The root view, as its users name it. */
  @NonNull
  public android.view.View getRootLayout() {
    // Returns the same root as getRoot, typed as a plain View.
    return getRoot();
  }

  /** The slots_rv view of the layout, as slotsRV in its users. */
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getSlotsRV() {
    // Searches below the root by the slots_rv ID each time it is called; nothing is cached between
    // calls.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.slots_rv);
  }

  /** The validate_btn view of the layout, as validateBtn in its users. */
  @NonNull
  public com.google.android.material.button.MaterialButton getValidateBtn() {
    // Also searched anew on each call, by the validate_btn ID.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.validate_btn);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = 2131362015;
      // Every ID in this block is required, including views no field keeps, such as this header
      // layout; a missing one ends the block.
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362153;
      CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = 2131362806;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362807;
      ConstraintLayout titleLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131362853;
      ImageView leftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = 2131363030;
      ImageView rightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = 2131363165;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131363192;
      RecyclerView daysList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (daysList == null) {
        break missingId;
      }

      id = 2131363392;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131363397;
      // Fetched as a plain View and cast to LinearLayout only after the null check.
      View dayViews = ViewBindings.findChildViewById(rootView, id);
      if (dayViews == null) {
        break missingId;
      }
      // Throws ClassCastException if the view with this ID is not a LinearLayout.
      LinearLayout dayViewsBinding = (LinearLayout) dayViews;

      id = 2131363620;
      AppCompatButton actionButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the lookup order above.
      return new CalendarScreenBinding((ConstraintLayout) rootView, calendarView, titleText,
          leftImage, rightImage, daysList, actionButton);
    }
    // The message carries the resource name of the ID held in id when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CalendarScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only; attachment is decided below.
    View root = inflater.inflate(R.layout.calendar_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null here, and it receives the root before bind checks the children.
      parent.addView(root);
    }
    return bind(root);
  }
}
