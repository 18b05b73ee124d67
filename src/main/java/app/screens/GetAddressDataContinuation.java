/*
 * Lets AddressRepository2.getAddressData suspend and resume. It keeps the repository, the resumed
 * value and the label, and on resume calls getAddressData again with itself so the work continues
 * where it stopped.
 */
package app.screens;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.EditAddressModel",
        f = "EditAddressModel.kt",
        l = {40},
        m = "getAddressData"
)
public final class GetAddressDataContinuation extends ContinuationImpl {
    public final AddressRepository2 model;
    public Object result;
    public int label;
    public GetAddressDataContinuation(AddressRepository2 model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit tells getAddressData that this call resumes this record rather than
        // starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.model.getAddressData(0L, this);
    }
}
