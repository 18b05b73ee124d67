/*
 * Lets the static CheckoutViewModel.getPostalCodeSuggestions suspend and resume. It keeps the
 * model, the resumed value, the label and a country, and on resume hands the model and itself back
 * to getPostalCodeSuggestions.
 */
package app.screens;

import com.misavo.models.delivery.AddressCountryData;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.EditAddress",
        f = "EditAddress.kt",
        l = {496},
        m = "getPostalCodeSuggestions"
)
public final class GetPostalCodeSuggestionsContinuation extends ContinuationImpl {
    public final CheckoutViewModel model;
    public Object result;
    public int label;
    // Country data held here so getPostalCodeSuggestions still has it after the suspension.
    public AddressCountryData country;
    public GetPostalCodeSuggestionsContinuation(CheckoutViewModel model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // With the sign bit set, getPostalCodeSuggestions resumes at label instead of running from
        // the start.
        this.label |= Integer.MIN_VALUE;
        return CheckoutViewModel.getPostalCodeSuggestions(this.model, null, null, this);
    }
}
