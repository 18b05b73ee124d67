/*
 * Binds the profile_card layout, a ConstraintLayout root with an avatar, name and skills text
 * views, and nested container layouts. bind requires six children in a fixed order and reports the
 * first one missing. MapButtonBinding.bind also calls it for an included card, so a missing child
 * here makes that outer bind fail too. A days text view is not checked at bind time and is fetched
 * only when asked for.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

public final class ProfileCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarContacts;

  @NonNull
  public final ConstraintLayout contactsBackground;

  @NonNull
  public final LinearLayout layoutContacts;

  @NonNull
  public final ConstraintLayout lyRightSide;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView userSkillsContacts;

  public ProfileCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarContacts, @NonNull ConstraintLayout contactsBackground,
      @NonNull LinearLayout layoutContacts, @NonNull ConstraintLayout lyRightSide,
      @NonNull TextView tvContactName, @NonNull TextView userSkillsContacts) {
    this.rootView = rootView;
    this.avatarContacts = avatarContacts;
    this.contactsBackground = contactsBackground;
    this.layoutContacts = layoutContacts;
    this.lyRightSide = lyRightSide;
    this.tvContactName = tvContactName;
    this.userSkillsContacts = userSkillsContacts;
  }

  /**
   * Private helper so that getDays searches the held root through getRoot.
   */
  private View rootView() {
    return getRoot();
  }

  /** The days view of the layout, as days in its users. */
  @NonNull
  public android.widget.TextView getDays() {
    // Resolved on each call; an absent days view gives null here and does not make bind fail.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.days);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out with id set to the view that was missing.
    missingId: {
      id = R.id.avatar_contacts;
      ImageView avatarContacts = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarContacts == null) {
        break missingId;
      }

      id = R.id.contacts_background;
      // Each cast assumes the layout's declared type; a view of another type throws
      // ClassCastException, not the missing-id error.
      ConstraintLayout contactsBackground = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactsBackground == null) {
        break missingId;
      }

      id = R.id.layout_contacts;
      LinearLayout layoutContacts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContacts == null) {
        break missingId;
      }

      id = R.id.ly_right_side;
      ConstraintLayout lyRightSide = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyRightSide == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.user_skills_contacts;
      TextView userSkillsContacts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userSkillsContacts == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast to ConstraintLayout comes last.
      return new ProfileCardBinding((ConstraintLayout) rootView, avatarContacts,
          contactsBackground, layoutContacts, lyRightSide, tvContactName, userSkillsContacts);
    }
    // getResourceName gives the missing id's package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the card's own root; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
