/*
 * Zero-argument callback bound to a delivery step model and a delivery mode. Its kind picks the
 * action: 0 launches a SelectRelayAction coroutine on the model for that mode, and any other value
 * calls selectMode directly.
 */
package checkout2;

import app.pager.CoroutineLauncher;

import com.misavo.models.delivery.Mode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GiftModeAction implements Function0 {
    public final int kind;
    public final StepDelivery model;
    public final Mode mode;

    public GiftModeAction(StepDelivery stepModel, Mode mode, int i) {
        this.kind = i;
        this.model = stepModel;
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Mode mode = this.mode;
        StepDelivery stepDelivery = this.model;
        switch (i) {
            case 0:
                // Dereferences the model, so a null model fails here with a NullPointerException
                // before anything is launched.
                stepDelivery.getClass();
                CoroutineLauncher.launch(stepDelivery, null, null, new SelectRelayAction(stepDelivery, mode, null), 15);
                return Unit.INSTANCE;
            default:
                stepDelivery.selectMode(mode);
                return Unit.INSTANCE;
        }
    }
}
