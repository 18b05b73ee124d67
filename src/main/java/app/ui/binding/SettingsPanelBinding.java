/*
 * Binds the layout_settings layout: a ConstraintLayout root with a header bar, an image, two
 * LinearLayouts, a text, an included content area, seven included radio-group layouts and an
 * AppCompatButton. bind finds fourteen children in a fixed order and throws naming the first
 * absent one. It binds the header and each radio group through their own bind methods and wraps
 * the content in a ConstraintRootBinding. Some getters return stored fields under other names,
 * typing the radio groups as plain ViewBinding. Others search the root by resource name on every
 * call and store nothing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misavo.android.R;

public final class SettingsPanelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from the child at the header ID shared with the list bindings here, through
     * HeaderBarBinding.bind.
     */
    @NonNull
    public final HeaderBarBinding headerBar;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final TextView textView;

    /**
     * Built directly around the found content view, so that view must be a ConstraintLayout;
     * getContent returns this same object.
     */
    @NonNull
    public final ConstraintRootBinding constraintRoot;

    @NonNull
    public final LinearLayout secondLayout;

    /**
     * Each of the seven radio-group fields is the RadioGroupBinding of one include. Their IDs
     * follow one another in bind, and the getOptin getters map them one to one, first to seventh.
     */
    @NonNull
    public final RadioGroupBinding firstRadioGroup;

    @NonNull
    public final RadioGroupBinding secondRadioGroup;

    @NonNull
    public final RadioGroupBinding thirdRadioGroup;

    @NonNull
    public final RadioGroupBinding fourthRadioGroup;

    @NonNull
    public final RadioGroupBinding fifthRadioGroup;

    @NonNull
    public final RadioGroupBinding sixthRadioGroup;

    @NonNull
    public final RadioGroupBinding seventhRadioGroup;

    /**
     * The last view bind looks up; getValidateButton returns it.
     */
    @NonNull
    public final AppCompatButton button;

    /**
     * Fifteen parameters in field order. bind passes the views positionally, so any reordering
     * here needs the same change at the constructor call in bind.
     */
    public SettingsPanelBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBarBinding headerBar, @NonNull ImageView imageView, @NonNull LinearLayout firstLayout, @NonNull TextView textView, @NonNull ConstraintRootBinding constraintRoot, @NonNull LinearLayout secondLayout, @NonNull RadioGroupBinding firstRadioGroup, @NonNull RadioGroupBinding secondRadioGroup, @NonNull RadioGroupBinding thirdRadioGroup, @NonNull RadioGroupBinding fourthRadioGroup, @NonNull RadioGroupBinding fifthRadioGroup, @NonNull RadioGroupBinding sixthRadioGroup, @NonNull RadioGroupBinding seventhRadioGroup, @NonNull AppCompatButton button) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.textView = textView;
        this.constraintRoot = constraintRoot;
        this.secondLayout = secondLayout;
        this.firstRadioGroup = firstRadioGroup;
        this.secondRadioGroup = secondRadioGroup;
        this.thirdRadioGroup = thirdRadioGroup;
        this.fourthRadioGroup = fourthRadioGroup;
        this.fifthRadioGroup = fifthRadioGroup;
        this.sixthRadioGroup = sixthRadioGroup;
        this.seventhRadioGroup = seventhRadioGroup;
        this.button = button;
    }

    @NonNull
    public static SettingsPanelBinding bind(@NonNull View view) {
        // Lookups follow the field order, with rootView being the argument itself. Each include is
        // bound or wrapped as soon as it is found, so when a later view turns out to be absent,
        // the header, the content and the earlier radio groups have already been processed.
        int missingId = 2131361866;
        View headerView = ViewBindings.findChildViewById(view, 2131361866);
        if (headerView != null) {
            HeaderBarBinding headerBar = HeaderBarBinding.bind(headerView);
            missingId = 2131362189;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362189);
            if (imageView != null) {
                missingId = 2131362190;
                LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362190);
                if (firstLayout != null) {
                    missingId = 2131362258;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362258);
                    if (textView != null) {
                        missingId = 2131362755;
                        View constraintRootView = ViewBindings.findChildViewById(view, 2131362755);
                        if (constraintRootView != null) {
                            // Wrapped at once, whereas ListWithHeaderBinding wraps its content
                            // only while constructing; a view that is not a ConstraintLayout fails
                            // here, before the later lookups.
                            ConstraintRootBinding constraintRoot = new ConstraintRootBinding((ConstraintLayout) constraintRootView);
                            missingId = 2131362841;
                            LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362841);
                            if (secondLayout != null) {
                                missingId = 2131362885;
                                // The seven radio groups use consecutive IDs from 2131362885 to
                                // 2131362891 and are checked in that order. For example, if the
                                // fourth is absent, missingId is 2131362888 and three groups are
                                // already bound.
                                View firstRadioGroupView = ViewBindings.findChildViewById(view, 2131362885);
                                if (firstRadioGroupView != null) {
                                    RadioGroupBinding firstRadioGroup = RadioGroupBinding.bind(firstRadioGroupView);
                                    missingId = 2131362886;
                                    View secondRadioGroupView = ViewBindings.findChildViewById(view, 2131362886);
                                    if (secondRadioGroupView != null) {
                                        RadioGroupBinding secondRadioGroup = RadioGroupBinding.bind(secondRadioGroupView);
                                        missingId = 2131362887;
                                        View thirdRadioGroupView = ViewBindings.findChildViewById(view, 2131362887);
                                        if (thirdRadioGroupView != null) {
                                            RadioGroupBinding thirdRadioGroup = RadioGroupBinding.bind(thirdRadioGroupView);
                                            missingId = 2131362888;
                                            View fourthRadioGroupView = ViewBindings.findChildViewById(view, 2131362888);
                                            if (fourthRadioGroupView != null) {
                                                RadioGroupBinding fourthRadioGroup = RadioGroupBinding.bind(fourthRadioGroupView);
                                                missingId = 2131362889;
                                                View fifthRadioGroupView = ViewBindings.findChildViewById(view, 2131362889);
                                                if (fifthRadioGroupView != null) {
                                                    RadioGroupBinding fifthRadioGroup = RadioGroupBinding.bind(fifthRadioGroupView);
                                                    missingId = 2131362890;
                                                    View sixthRadioGroupView = ViewBindings.findChildViewById(view, 2131362890);
                                                    if (sixthRadioGroupView != null) {
                                                        RadioGroupBinding sixthRadioGroup = RadioGroupBinding.bind(sixthRadioGroupView);
                                                        missingId = 2131362891;
                                                        View seventhRadioGroupView = ViewBindings.findChildViewById(view, 2131362891);
                                                        if (seventhRadioGroupView != null) {
                                                            RadioGroupBinding seventhRadioGroup = RadioGroupBinding.bind(seventhRadioGroupView);
                                                            missingId = 2131363621;
                                                            // The button's ID is checked last, and the cast
                                                            // assumes an AppCompatButton.
                                                            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, 2131363621);
                                                            if (button != null) {
                                                                // Reached only when all fourteen children were
                                                                // found.
                                                                return new SettingsPanelBinding((ConstraintLayout) view, headerBar, imageView, firstLayout, textView, constraintRoot, secondLayout, firstRadioGroup, secondRadioGroup, thirdRadioGroup, fourthRadioGroup, fifthRadioGroup, sixthRadioGroup, seventhRadioGroup, button);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For any absent child, getResourceName supplies its name for the message; the exception
        // is a NullPointerException whichever view failed.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

  /**
   * The shared starting point for the search-based getters below; it is the root bind stored.
   */
  private View rootView() {
    return getRoot();
  }

  /** The composante_subtitle view of the layout, as composanteSubtitle in its users. */
  @NonNull
  public android.widget.TextView getComposanteSubtitle() {
    // Unlike the field getters further down, this searches the view tree on each call and stores
    // nothing; the found view is returned as the declared TextView type.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.composante_subtitle);
  }

  /** The content_layout view of the layout, as contentLayout in its users. */
  @NonNull
  public android.widget.LinearLayout getContentLayout() {
    // Also a fresh search under the root on each call.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.content_layout);
  }

  /** The expand_icon view of the layout, as expandIcon in its users. */
  @NonNull
  public android.widget.ImageView getExpandIcon() {
    // Same per-call search, typed as ImageView.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.expand_icon);
  }

  /** The header_include view of the layout, as headerInclude in its users. */
  @NonNull
  public androidx.viewbinding.ViewBinding getHeaderInclude() {
    android.view.View view = ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.header_include);
    // Returns a lambda ViewBinding whose getRoot gives back the view found at call time; a later
    // call builds a new wrapper around a new search.
    return () -> view;
  }

  /** The my_choices_group view of the layout, as myChoicesGroup in its users. */
  @NonNull
  public android.widget.LinearLayout getMyChoicesGroup() {
    // Same per-call search, typed as LinearLayout.
    return ViewBindings.findChildViewById(rootView(), com.misavo.android.R.id.my_choices_group);
  }

  /** The included content view (constraintRoot), as the opt-in page's content toggle (CallbackDispatcher 11) names it. */
  @NonNull
  public ConstraintRootBinding getContent() {
    // Returns the field set in bind, so every call yields the same ConstraintRootBinding.
    return constraintRoot;
  }

  /** The optin_emails choice (the opt-in page's radio groups by their order, alphabetical as the binding's), as optinEmails in its users. */
  @NonNull
  public androidx.viewbinding.ViewBinding getOptinEmails() {
    // Declared as ViewBinding, so callers see only getRoot. The object is the RadioGroupBinding
    // stored in firstRadioGroup, and reaching its other members needs the public field or a cast.
    return firstRadioGroup;
  }

  /** The optin_invitation choice (the opt-in page's radio groups by their order, alphabetical as the binding's), as optinInvitation in its users. */
  @NonNull
  public androidx.viewbinding.ViewBinding getOptinInvitation() {
    return secondRadioGroup;
  }

  /** The optin_invitations_other_app choice (the opt-in page's radio groups by their order, alphabetical as the binding's), as optinInvitationsOtherApp in its users. */
  @NonNull
  public androidx.viewbinding.ViewBinding getOptinInvitationsOtherApp() {
    // Like the other getOptin methods, returns its field directly and runs no lookup.
    return thirdRadioGroup;
  }

  /** The optin_les_composantes choice (the opt-in page's radio groups by their order, alphabetical as the binding's), as optinLesComposantes in its users. */
  @NonNull
  public androidx.viewbinding.ViewBinding getOptinLesComposantes() {
    return fourthRadioGroup;
  }

  /** The optin_letters choice (the opt-in page's radio groups by their order, alphabetical as the binding's), as optinLetters in its users. */
  @NonNull
  public androidx.viewbinding.ViewBinding getOptinLetters() {
    return fifthRadioGroup;
  }

  /** The optin_little_misavo choice (the opt-in page's radio groups by their order, alphabetical as the binding's), as optinLittleMisavo in its users. */
  @NonNull
  public androidx.viewbinding.ViewBinding getOptinLittleMisavo() {
    return sixthRadioGroup;
  }

  /** The optin_sms choice (the opt-in page's radio groups by their order, alphabetical as the binding's), as optinSMS in its users. */
  @NonNull
  public androidx.viewbinding.ViewBinding getOptinSMS() {
    // The last of the seven, returning seventhRadioGroup.
    return seventhRadioGroup;
  }

  /** The page's own button (settings_panel_action_button), as the opt-in page's validate button (validateButton) in its users. */
  @NonNull
  public AppCompatButton getValidateButton() {
    // Returns the same AppCompatButton as the public button field.
    return button;
  }

    @Override // ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root stays detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the call returns the layout root, which bind
        // casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.layout_settings, parent, false);
        if (attachToParent) {
            // Attaches by hand, which requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        // Any required child missing from the inflated layout makes this call throw.
        return bind(root);
    }
}
