/*
 * Lets the repository's time-zone list lookup suspend and resume. It keeps the repository, the
 * resumed value, the label and a zone string, and on resume calls that lookup again with itself.
 */
package app.screens;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.EditAddressModel",
        f = "EditAddressModel.kt",
        l = {27},
        m = "getDHLTimeZoneList"
)
public final class GetTimeZoneListContinuation extends ContinuationImpl {
    public final AddressRepository2 model;
    public Object result;
    public int label;
    // Zone string held across the suspension so the lookup still has it when it continues.
    public String zone;
    public GetTimeZoneListContinuation(AddressRepository2 model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Marks a resume so the lookup picks up at label.
        this.label |= Integer.MIN_VALUE;
        return this.model.getDHLTimeZoneList((String) null, this);
    }
}
