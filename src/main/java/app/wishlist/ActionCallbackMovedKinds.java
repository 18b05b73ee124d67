// The branches of ActionCallback's switch (kind) that were moved out of it, as they stood: kind 8 (a delivery step's
// store choice: checkout2.SelectStoreContinuation stands nowhere) and the default branch (the basket's undo of a removal:
// actions.CloseAction and RevertDeleteViewModel.revert() stand nowhere). No caller passes them; they go back into
// ActionCallback once those exist. Left out of the build (left-out.txt).
// (s6) Kind 7 (the promo codes page's removal of a credit): no caller passes it, and it builds
// checkout2.RemoveCreditCoroutine in the Java call form (vm, credit, completion), which stands nowhere.
package app.wishlist;

import actions.CloseAction;
import app.basket.RevertDeleteViewModel;
import checkout2.SelectStoreContinuation;
import checkout2.StepDelivery;
import checkout2.PromoCodesViewModel;
import checkout2.RemoveCreditCoroutine;
import com.misavo.models.cart.Credit;

            case 8: {
                final Mode mode = (Mode)this.argument;
                final StepDelivery stepDelivery = (StepDelivery)this.receiver;
                // Store selection runs asynchronously, and invoke returns immediately.
                CoroutineLauncher.launch(stepDelivery, null, null, new SelectStoreContinuation(stepDelivery, mode, null), 15);
                break;
            }
            // Any kind outside 0 to 9 lands here. It closes first and then reverts the deletion.
            default: {
                ((CloseAction)this.receiver).invoke();
                ((RevertDeleteViewModel)this.argument).revert();
                break;
            }
            case 7: {
                final PromoCodesViewModel promoCodesViewModel = (PromoCodesViewModel)this.receiver;
                final Credit credit = (Credit)this.argument;
                // Credit removal runs asynchronously on the view model's coroutine launcher.
                CoroutineLauncher.launch(promoCodesViewModel, null, null, new RemoveCreditCoroutine(promoCodesViewModel, credit, null), 15);
                break;
            }
