/*
 * Lets AddressRepository2.getUserGender suspend and resume. It keeps the repository, the resumed
 * value and the label, and on resume calls getUserGender again with itself.
 */
package app.screens;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.EditAddressModel",
        f = "EditAddressModel.kt",
        l = {132},
        m = "getUserGender"
)
public final class GetUserGenderContinuation extends ContinuationImpl {
    public final AddressRepository2 model;
    public Object result;
    public int label;
    public GetUserGenderContinuation(AddressRepository2 model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sign bit set: getUserGender continues from label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.model.getUserGender(this);
    }
}
