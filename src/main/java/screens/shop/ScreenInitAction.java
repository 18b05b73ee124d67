/*
 * A callback bound to an e-card screen whose kind chooses the work. Kind 0 opens the site's e-card
 * link when the screen has no initial value. Any other kind pushes a basket screen when the screen
 * is editable, then resets the form to its first amount and empty fields.
 */
package screens.shop;

import app.pager.DefaultScreenState;
import checkout2.Basket;
import kotlin.collections.CollectionsKt;
import com.misavo.models.config.SiteUrls;
import app.forms.choice.BaseChoiceProxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenInitAction implements Function0 {
   public final int kind;
   public final ECardScreen owner;

   public ScreenInitAction(ECardScreen owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      ECardScreen owner = this.owner;
      switch(this.kind) {
      case 0:
            // Nothing opens if there is an initial value, no site URLs, or no e-card URL.
            if (owner.initialValue == null) {
                  SiteUrls urls = owner.model.getSiteUrls();
                  if (urls != null) {
                     String eCardUrl = urls.eCard;
                     if (eCardUrl != null) {
                        owner.view.openUrl(eCardUrl);
                        Unit result = Unit.INSTANCE;
                     }
                  }
            }
            return Unit.INSTANCE;
      default:
            if (owner.isEditable) {
                  // The basket is built from the screen's confState; the reset below runs whether
                  // or not a basket is pushed.
                  DefaultScreenState.instance.push(new Basket(owner.confState), null);
            }

            BaseChoiceProxy amountOptions = owner.amountOptions;
            // firstOrNull leaves the selection null when there are no choices.
            amountOptions.setValue(CollectionsKt.firstOrNull(amountOptions.getChoices()));
            owner.nameField.setText("");
            owner.addressField.setText("");
            owner.messageField.setText("");
            owner.emailField.setText("");
            owner.phoneField.setText("");
            owner.secondField.setText("");
            owner.suggestionsProvider.update(null);
            owner.maxLengthField.setText("");
            return Unit.INSTANCE;
      }
   }
}
