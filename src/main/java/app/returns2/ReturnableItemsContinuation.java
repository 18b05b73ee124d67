/*
 * Suspension frame for a ReturnableItemsModel suspend call that can suspend at several points. It
 * keeps an intermediate items value, the resumed result and the state label. On resume it calls
 * loadReturnableItems again with itself as the continuation and returns what that call returns.
 */
package app.returns2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.screens.account.returns.CreateReturnSelectProductsScreenModel", f = "CreateReturnSelectProductsScreenModel.kt", l = {20, 26, 31, 32}, m = "getReturnableItemsWithMotives")
public final class ReturnableItemsContinuation extends ContinuationImpl {
    public Object items;
    public Object result;
    public int label;
    public final ReturnableItemsModel repository;

    public ReturnableItemsContinuation(ReturnableItemsModel repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the top bit tells the re-entered method this is a resumption of this frame and
        // not a new call.
        this.label |= 0x80000000;
        return this.repository.loadReturnableItems(null, this);
    }
}
