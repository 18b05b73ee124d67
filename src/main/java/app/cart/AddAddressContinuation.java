/*
 * Holds the state of a suspended UserAddressesBMImpl.addAddress call so that it can resume. The
 * address and userAddresses fields keep values across suspension, and result receives the value
 * the call resumes with. invokeSuspend marks the frame as resuming and re-enters addAddress with
 * this frame.
 */
package app.cart;

import com.misavo.models.AddressJoliCode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.UserAddressesBMImpl", f = "UserAddressesBM.kt", l = {124, 133, 137}, m = "addAddress")
public final class AddAddressContinuation extends ContinuationImpl {

    public int resultFlags;
    public final UserAddressesBMImpl userAddressesBm;
    public Object result;
    public AddressJoliCode address;
    public UserAddressesBMImpl userAddresses;

    public AddAddressContinuation(UserAddressesBMImpl userAddressesBm, ContinuationImpl continuation) {
        super(continuation);
        this.userAddressesBm = userAddressesBm;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit lets addAddress tell a resumption of this frame from a fresh call.
        // The null and false arguments carry no data.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.userAddressesBm.addAddress(null,false,this);
    }
}
