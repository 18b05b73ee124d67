/*
 * Zero-argument callback bound to a delivery step model. Kind 0 pushes an EditAddressPresenter
 * onto DefaultScreenState.instance, built from the repository's checkout state and default
 * country. Any other kind launches a ValidateStepDelivery coroutine on the model. Both paths
 * return Unit.
 */
package checkout2;

import app.pager.CoroutineLauncher;
import app.pager.DefaultScreenState;
import app.screens.EditAddressPresenter;

import screens.shop.ShopCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GiftStepAction implements Function0 {
    public final int kind;
    public final StepDelivery model;

    public GiftStepAction(StepDelivery stepModel, int i) {
        this.kind = i;
        this.model = stepModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StepDelivery model = this.model;
                // A ShopCallback holding the same model is passed to the presenter as its
                // Function1.
                DefaultScreenState.instance.push(new EditAddressPresenter(model.getRepository().getCheckoutState(), null, model.getRepository().getDefaultCountry(), (kotlin.jvm.functions.Function1) new ShopCallback(11, model), false), null);
                return Unit.INSTANCE;
            default:
                this.model.getClass();
                CoroutineLauncher.launch(this.model, null, null, new ValidateStepDelivery(this.model, null), 15);
                return Unit.INSTANCE;
        }
    }
}
