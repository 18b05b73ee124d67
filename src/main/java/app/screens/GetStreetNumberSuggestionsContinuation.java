/*
 * Lets AddressRepository2.getStreetNumberSuggestions suspend and resume. It stores the resumed
 * value and then calls getStreetNumberSuggestions again with itself, so the function goes on from
 * the label saved here.
 */
package app.screens;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.EditAddressModel",
        f = "EditAddressModel.kt",
        l = {95},
        m = "getStreetNumberSuggestions"
)
public final class GetStreetNumberSuggestionsContinuation extends ContinuationImpl {
    public final AddressRepository2 model;
    public Object result;
    public int label;
    public GetStreetNumberSuggestionsContinuation(AddressRepository2 model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit on label tells getStreetNumberSuggestions this is a resume of its own
        // record.
        this.label |= Integer.MIN_VALUE;
        return this.model.getStreetNumberSuggestions((String) null, (String) null, (String) null, this);
    }
}
