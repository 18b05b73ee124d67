/*
 * Lets AddressRepository2.getUserPhone suspend and resume. It keeps the repository, the resumed
 * value and the label, and on resume calls getUserPhone again with itself.
 */
package app.screens;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.EditAddressModel",
        f = "EditAddressModel.kt",
        l = {136},
        m = "getUserPhone"
)
public final class GetUserPhoneContinuation extends ContinuationImpl {
    public final AddressRepository2 model;
    public Object result;
    public int label;
    public GetUserPhoneContinuation(AddressRepository2 model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sign bit set: getUserPhone resumes at label rather than restarting.
        this.label |= Integer.MIN_VALUE;
        return this.model.getUserPhone(this);
    }
}
