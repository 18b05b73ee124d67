/*
 * Saves the state of a suspended UserAddressesBMImpl.getAddress call so that it can be resumed.
 * The public fields carry its locals across the suspension, and invokeSuspend feeds the resumed
 * value back into getAddress.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.misavo.models.AddressJoliCode;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.UserAddressesBMImpl", f = "UserAddressesBM.kt", l = {85, 87}, m = "getAddressData")
public final class AddressDataContinuation extends ContinuationImpl {
    public long addressId;
    public UserAddressesBMImpl savedAddresses;
    public AddressJoliCode address;
    public Object result;
    public int label;
    public final UserAddressesBMImpl addresses;

    public AddressDataContinuation(UserAddressesBMImpl addresses, ContinuationImpl completion) {
        super(completion);
        this.addresses = addresses;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // By the Kotlin coroutine convention, the sign bit on label marks a resume, so getAddress
        // continues from its saved step with this object instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return addresses.getAddress(0L, this);
    }
}
