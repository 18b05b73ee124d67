package app.cart;

import com.misavo.models.AddressJoliCode;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps addressId, the address and the request entry of updateAddress across suspensions.
 */
@Yd.e_2(c = "com.misavo.model.business.UserAddressesBMImpl", f = "UserAddressesBM.kt", l = {106, 113}, m = "updateAddress")
public final class AddressUpdateContinuation extends Yd.c_2 {
    public long addressId;
    public AddressJoliCode address;
    public Zh.s_2.a_2 requestEntry;
    public Object result;
    public int label;
    public final UserAddressesBMImpl addresses;

    public AddressUpdateContinuation(UserAddressesBMImpl addresses, Yd.c_2 completion) {
        super(completion);
        this.addresses = addresses;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit tells updateAddress this continuation is a resume, not a new call.
        this.label |= Integer.MIN_VALUE;
        return addresses.updateAddress(0L, null, this);
    }
}
