/*
 * Carries the suspended state of UserAddressesBMImpl.updateAddress (address id, address, request
 * entry and resume step) between suspensions. When resumed, it hands control back to
 * updateAddress.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.misavo.models.AddressJoliCode;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.UserAddressesBMImpl", f = "UserAddressesBM.kt", l = {106, 113}, m = "updateAddress")
public final class AddressUpdateContinuation extends ContinuationImpl {
    public long addressId;
    public AddressJoliCode address;
    public Object requestEntry;
    public Object result;
    public int label;
    public final UserAddressesBMImpl addresses;

    public AddressUpdateContinuation(UserAddressesBMImpl addresses, ContinuationImpl completion) {
        super(completion);
        this.addresses = addresses;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        // The value the awaited call produced, or its failure, is stored here for updateAddress to
        // read on re-entry.
        this.result = result;
        // The sign bit marks this as a resume; the lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return addresses.updateAddress(0L, null, this);
    }
}
