/*
 * Suspend lambda that logs a failed remote-config fetch. create binds the error value to a new
 * instance, and invoke runs create and then invokeSuspend. invokeSuspend writes the message to the
 * error log under the "SessionConfigFetcher" tag and returns Unit without suspending.
 */
package sessions.settings;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.google.firebase.sessions.settings.RemoteSettings$updateSettings$2$2", f = "RemoteSettings.kt", l = {}, m = "invokeSuspend")
public final class SessionConfigFetchErrorHandler extends Yd.j_2 implements Function2 {
    
    
    // Set by create; invoke passes a String here, which invokeSuspend casts back.
    public Object errorMessage;
    
    public SessionConfigFetchErrorHandler(int arity, Wd.b_2 completion) {
        // create passes 2 as the arity: the error value plus the continuation.
        super(arity, completion);
    }

    // Unusable constructor; always throws.
    public SessionConfigFetchErrorHandler() {
        super(0);
        throw null;
    }

    @Override
    @NotNull
    public final Wd.b_2<Unit> create(final Object value, @NotNull final Wd.b_2<?> completion) {
        final SessionConfigFetchErrorHandler handler = new SessionConfigFetchErrorHandler(2, completion);
        handler.errorMessage = value;
        return (Wd.b_2<Unit>) (Wd.b_2) handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A p1 that is not a String fails the cast with ClassCastException.
        return ((SessionConfigFetchErrorHandler) (Object) create((String) p1, (Wd.b_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        Xd.a_2 suspended = Xd.a_2.COROUTINE_SUSPENDED;
        
            Rd.q_2.b(result);
            final String error = (String) errorMessage;
            // A null error prints as "null" through string concatenation.
            Log.e("SessionConfigFetcher",  "Error failing to fetch the remote configs: " + error);
            return Unit.INSTANCE;

    }
}
