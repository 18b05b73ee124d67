/*
 * Saves the frame of the static ShopMapperKt.toShopDonation call across a suspension. The
 * Collection and Iterator fields let it resume partway through an iteration, while the String
 * fields hold values read before the wait. invokeSuspend stores the result, marks label and
 * re-enters toShopDonation.
 */
package app.cart;

import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.CatalogBMKt", f = "CatalogBM.kt", l = 697, m = "toDonation")
public final class ToDonationContinuation extends ContinuationImpl {
    public String L$0;
    public GlobalEService L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public Collection L$5;
    /**
     * Iteration position restored on resume so elements are not visited twice.
     */
    public Iterator L$6;
    public String L$7;
    public String L$8;
    public int label;
    public Object result;
    
    public ToDonationContinuation(Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return ShopMapperKt.toShopDonation(null, null, null, this);
    }
}
