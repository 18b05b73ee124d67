/*
 * Holds the suspended frame of AccountStore.updateUser across its waits. Its many fields keep the
 * method's inputs and intermediate values, among them an id, an Instant, several Strings, a flag,
 * a UserApi request, the connected state and a Country. invokeSuspend stores the awaited value,
 * marks label and re-enters updateUser with this object.
 */
package app.cart;

import com.misavo.models.config.Country;

import org.jetbrains.annotations.NotNull;

import app.cart.request.UserApi;
import app.state2.ConnectedState;
import kotlinx.datetime.Instant;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.UserLocalizedBMImpl", f = "UserLocalizedBM.kt", l = {216, 208}, m = "modifyUser")
public final class ModifyUserContinuation extends ContinuationImpl {
    public Long L$0;
    public Instant L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public Boolean L$5;
    // Request object built before suspending and reused after resumption.
    public UserApi L$6;
    // Connected-session state read before the wait, kept so it need not be fetched again.
    public ConnectedState L$7;
    public Country L$8;
    public int label;
    public Object result;
    public final AccountStore this$0;
    
    public ModifyUserContinuation(AccountStore AccountStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = AccountStore;
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateUser(null, null, null, null, null, null, this);
    }
}
