package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every kind runs the wrapped action once and returns Unit.INSTANCE, dropping the action's own result.
 */
public final class DelegatingAction implements Function0 {
    public final int kind;
    public final Function0 action;
    public DelegatingAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
