/*
 * Keeps the suspended state of UserAddressesBMImpl.removeAddress (address id, request entry and
 * resume point). When the awaited value arrives, it re-enters removeAddress with this object.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.UserAddressesBMImpl", f = "UserAddressesBM.kt", l = {90, 96}, m = "deleteAddress")
public final class AddressDeleteContinuation extends ContinuationImpl {
    public long addressId;
    public Object requestEntry;
    public Object result;
    public int label;
    public final UserAddressesBMImpl addresses;

    public AddressDeleteContinuation(UserAddressesBMImpl addresses, ContinuationImpl completion) {
        super(completion);
        this.addresses = addresses;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // By Kotlin's coroutine convention, the sign bit marks a resumed call rather than a fresh
        // one.
        this.label |= Integer.MIN_VALUE;
        return addresses.removeAddress(0L, this);
    }
}
