/*
 * Lets CheckoutViewModel.setModifyingAddressPostalCodeCityAndAddress suspend and resume; it has
 * two suspension points. It keeps the model, the resumed value, the label, a postal-code
 * suggestion and the edited address, and on resume calls that method again with itself.
 */
package app.screens;

import com.misavo.models.delivery.EditedAddressData;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.EditAddress",
        f = "EditAddress.kt",
        l = {748, 761},
        m = "setModifyingAddressPostalCodeCityAndAddress"
)
public final class SetAddressContinuation extends ContinuationImpl {
    public final CheckoutViewModel model;
    public Object result;
    public int label;
    // Suggestion held across a suspension so the method still has it after resuming.
    public AddressRepository.PostalCodeLocalitySuggestion cursor;
    // Edited address kept on the continuation for use after resuming.
    public EditedAddressData address;
    public SetAddressContinuation(CheckoutViewModel model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.model.setModifyingAddressPostalCodeCityAndAddress((EditedAddressData) null, this);
    }
}
