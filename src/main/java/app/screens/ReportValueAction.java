/*
 * Reports the stored int, as a decimal string, through the owner's mainTabItem.configState, then
 * returns Unit; a value of 7 is reported as "7".
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportValueAction implements Function0 {
    public final MainScreen owner;
    public final int value;

    public ReportValueAction(MainScreen owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke()  {
        owner.mainTabItem.configState.report(String.valueOf(value));
        return Unit.INSTANCE;
    }
}
