// The branches of ActionCallback's switch (kind) that were moved out of it, as they stood: kind 8 (a delivery step's
// store choice: checkout2.SelectStoreContinuation stands nowhere) and the default branch (the basket's undo of a removal:
// actions.CloseAction and RevertDeleteViewModel.revert() stand nowhere). No caller passes them; they go back into
// ActionCallback once those exist. Left out of the build (left-out.txt).
package app.wishlist;

import actions.CloseAction;
import app.basket.RevertDeleteViewModel;
import checkout2.SelectStoreContinuation;
import checkout2.StepDelivery;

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
