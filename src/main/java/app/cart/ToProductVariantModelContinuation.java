/*
 * Keeps the large frame of the static ShopMapperKt.toShopVariant mapping while it is suspended.
 * Its fields hold the source Variant, the service, the Item, tracking, customization, an Instant,
 * many Strings and numbers, and two flags. These are the values gathered before a wait that are
 * needed afterwards. The last three fields let it resume in the middle of an iteration.
 * invokeSuspend stores the awaited value, marks label and re-enters toShopVariant.
 */
package app.cart;

import com.misavo.model.models.jolicode.Variant;
import com.misavo.models.shop.Customization;
import com.misavo.models.shop.Item;
import com.misavo.models.shop.Tracking;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlinx.datetime.Instant;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.CatalogBMKt", f = "CatalogBM.kt", l = {434, 438, 529}, m = "toProductVariantModel")
public final class ToProductVariantModelContinuation extends ContinuationImpl {
    // Numeric locals, a double and an int, saved across waits.
    public double D$0;
    public int I$0;
    // Source variant being mapped, read again after each resumption.
    public Variant L$0;
    public String L$1;
    public GlobalEService L$2;
    // Lists gathered before a wait and reused afterwards.
    public List L$3;
    // Item being built or read during the mapping.
    public Item L$4;
    public Object L$5;
    public Object L$6;
    public List L$7;
    public Integer L$8;
    public String L$9;
    public String L$10;
    public String L$11;
    public Tracking L$12;
    public String L$13;
    public String L$14;
    public String L$15;
    public String L$16;
    public String L$17;
    public String L$18;
    public String L$19;
    public String L$20;
    // Many String locals collected before a wait so the mapping can assemble its result after
    // resuming.
    public String L$21;
    // Timestamp read before suspending and kept for after.
    public Instant L$22;
    public Boolean L$23;
    public List L$24;
    public String L$25;
    // Customization data gathered before the wait.
    public Customization L$26;
    public Integer L$27;
    public List L$28;
    public String L$29;
    public String L$30;
    public String L$31;
    public String L$32;
    public String L$33;
    public String L$34;
    public Integer L$35;
    public Boolean L$36;
    // Output collection, iterator position and a second collection that together let the iteration
    // continue at the next element after a wait.
    public Collection L$37;
    public Iterator L$38;
    public Collection L$39;
    // Two boolean locals kept across the suspension.
    public boolean Z$0;
    public boolean Z$1;
    // Selects one of the several suspension points to continue from.
    public int label;
    public Object result;
    
    public ToProductVariantModelContinuation(Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return ShopMapperKt.toShopVariant(null, null, null, false, this);
    }
}
