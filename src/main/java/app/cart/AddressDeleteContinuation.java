package app.cart;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the addressId and request entry of deleteAddress across suspensions, with the resume
 * label.
 */
@Yd.e_2(c = "com.misavo.model.business.UserAddressesBMImpl", f = "UserAddressesBM.kt", l = {90, 96}, m = "deleteAddress")
public final class AddressDeleteContinuation extends Yd.c_2 {
    public long addressId;
    public Zh.s_2.a_2 requestEntry;
    public Object result;
    public int label;
    public final UserAddressesBMImpl addresses;

    public AddressDeleteContinuation(UserAddressesBMImpl addresses, Yd.c_2 completion) {
        super(completion);
        this.addresses = addresses;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit signals deleteAddress to resume from label using this object.
        this.label |= Integer.MIN_VALUE;
        return addresses.deleteAddress(0L, this);
    }
}
