/*
 * Holds a count alongside a list of Address values.
 */
package app.alvania;

import com.misavo.model.models.capadresse.Address;

import java.util.List;

public final class AddressResult {
    public final int count;
    public final List<Address> addresses;

    public AddressResult(int count, List<Address> addresses) {
        this.count = count;
        this.addresses = addresses;
    }
}
