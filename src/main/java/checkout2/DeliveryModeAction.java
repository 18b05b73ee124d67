/*
 * A no-argument callback that opens the address editor for a delivery mode. It pushes an
 * EditAddressPresenter onto the default screen state, seeded with the repository's checkout state
 * and default country, and gives it an AddressSelectHandler built from the mode, step and flag.
 */
package checkout2;

import com.misavo.models.delivery.AddressCountryData;
import com.misavo.models.delivery.Mode;

import app.pager.DefaultScreenState;
import app.pager.ScopeResult;
import app.screens.EditAddressPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeliveryModeAction implements Function0 {

    public final StepDelivery step;
    public final Mode mode;
    public final boolean useThis;

    /**
     * Parameter order differs from field order: mode comes first, then step, then the flag stored
     * as useThis.
     */
    public DeliveryModeAction(Mode mode, StepDelivery step, boolean from) {
        this.step = step;
        this.mode = mode;
        this.useThis = from;
    }

    @Override
    public final Object invoke() {
        StepDelivery step = this.step;
        ScopeResult screenState = DefaultScreenState.instance;
        AddressCountryData country = step.getRepository().getDefaultCountry();
        Mode mode = this.mode;
        boolean useThis = this.useThis;
        AddressSelectHandler handler = new AddressSelectHandler(mode, step, useThis);
        screenState.push(new EditAddressPresenter(step.getRepository().getCheckoutState(), null, country, handler, false), null);
        return Unit.INSTANCE;
    }
}
