/*
 * Binds the gift_card_form layout, combining two nested TextInputBinding objects, a
 * ConstraintRootBinding, a button and a text view under a ConstraintLayout root. bind first finds
 * all five child views by id and only then builds the nested bindings from them, so a missing view
 * is reported before any nested binding is created. The loader child is wrapped directly by the
 * ConstraintRootBinding constructor instead of a bind call, which amounts to a cast to
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.android.R;

/**
 * The gift-card balance form (credits/GiftCardFormScreen): card number and e-mail inputs, the
 * loader, the verify button and the balance text (ObserverDispatcher 21).
 */
public final class GiftCardFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built from the child with id cardNumberLayout; emailLayout below is built the same way from
   * its own child.
   */
  @NonNull
  public final TextInputBinding cardNumberLayout;

  @NonNull
  public final TextInputBinding emailLayout;

  /**
   * Wraps the loaderLayout child itself; bind casts that child to ConstraintLayout, so a different
   * root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintRootBinding loaderLayout;

  @NonNull
  public final Button verify;

  @NonNull
  public final TextView valueText;

  public GiftCardFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputBinding cardNumberLayout, @NonNull TextInputBinding emailLayout,
      @NonNull ConstraintRootBinding loaderLayout, @NonNull Button verify, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.cardNumberLayout = cardNumberLayout;
    this.emailLayout = emailLayout;
    this.loaderLayout = loaderLayout;
    this.verify = verify;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the addView below does the adding
    // rather than the inflater.
    View root = inflater.inflate(R.layout.gift_card_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first three lookups keep the plain View type, because each is handed to a nested
      // binding only after all five lookups pass.
      id = R.id.cardNumberLayout;
      View cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }
      id = R.id.emailLayout;
      View emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }
      id = R.id.loaderLayout;
      View loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }
      id = R.id.verify;
      Button verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }
      // The resource id is value_text while the field is valueText; an error message would show
      // the resource form.
      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      return new GiftCardFormBinding((ConstraintLayout) rootView,
          TextInputBinding.bind(cardNumberLayout), TextInputBinding.bind(emailLayout),
          new ConstraintRootBinding((ConstraintLayout) loaderLayout), verify, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
