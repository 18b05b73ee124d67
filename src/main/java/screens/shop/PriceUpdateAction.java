/*
 * A callback bound to an e-card screen whose kind chooses the work. Kind 0 works out the amount to
 * show and, when it formats, hands it with the form's texts to the view's showPrice. Every other
 * kind dismisses the screen's dialogs. The amount comes from the selected choice, else from the
 * typed amount, else from the first choice.
 */
package screens.shop;

import shop.ECardAmount;
import kotlin.collections.CollectionsKt;
import com.misavo.models.LocalAmount;
import app.deeplink.CurrencyFormatter;
import app.forms.choice.BaseChoiceProxy;
import app.core.SwitchDelegate;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PriceUpdateAction implements Function0 {
   public final int kind;
   public final ECardScreen owner;

   public PriceUpdateAction(ECardScreen owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         {
            ECardScreen owner = this.owner;
            BaseChoiceProxy amountOptions = owner.amountOptions;
            // The selection is a pair whose second element is the ECardAmount; a null selection or
            // a null amount falls through to the typed value.
            Pair selected = (Pair)CustomizeProductPartsKt.getSelected(amountOptions);
            ECardAmount selectedAmount;
            LocalAmount amount;
            if (selected != null && (selectedAmount = (ECardAmount)selected.getSecond()) != null) {
               amount = selectedAmount.getDisplayAmount();
            } else {
               Number enteredAmount = owner.parseAmount();
               if (enteredAmount != null) {
                  // intValue drops any fraction before the value widens back to double, e.g. 12.75
                  // becomes 12.0.
                  double value = enteredAmount.intValue();
                  String locale = owner.model.getLocale();
                  amount = new LocalAmount(locale, value);
               } else {
                  // getOrNull gives null on an empty choice list, so no amount is found.
                  Pair firstChoice = (Pair)CollectionsKt.getOrNull(amountOptions.getChoices(), 0);
                  if (firstChoice != null) {
                     ECardAmount firstAmount = (ECardAmount)firstChoice.getSecond();
                     if (firstAmount != null) {
                        amount = firstAmount.getDisplayAmount();
                     } else {
                        amount = null;
                     }
                  } else {
                     amount = null;
                  }
               }
            }

            // Nothing reaches the view when no amount was found or when formatting gives null.
            if (amount != null) {
               String formattedAmount = CurrencyFormatter.formatCurrency(amount.amount, amount.isoCurrency);
               if (formattedAmount != null) {
                  String phone = owner.phoneField.value;
                  String phoneText = phone == null ? "" : phone;
                  String name = owner.nameField.value;
                  String nameText = name == null ? "" : name;
                  String address = owner.addressField.value;
                  String fullText = SwitchDelegate.concatThree(nameText, " ", address == null ? "" : address);
                  String maxLength = owner.maxLengthField.value;
                  String maxLengthText = maxLength != null ? maxLength : "";
                  // Phone text goes in first, the joined name and address text fills the name
                  // slot, and the max-length field's text fills the note slot; every null field
                  // has become an empty string.
                  owner.view.showPrice(phoneText, fullText, formattedAmount, maxLengthText);
               }
            }

            return Unit.INSTANCE;
         }
      default:
         this.owner.dismissDialogs(null);
         return Unit.INSTANCE;
      }
   }
}
