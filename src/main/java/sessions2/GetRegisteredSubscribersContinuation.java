/*
 * Keeps the working values of the owner's suspending getRegisteredSubscribers across its
 * suspension: the registry and subscriber maps, the iterator over entries, the current key and
 * subscriber kind, and a Mutex. The fields are public and mutable so that function can save them
 * before suspending and read them back when resumed.
 */
package sessions2;

import java.util.Iterator;
import java.util.Map;

import kotlinx.coroutines.sync.Mutex;

import org.jetbrains.annotations.NotNull;

/* compiled from: FirebaseSessionsDependencies.kt */
@Yd.e_2(c = "com.google.firebase.sessions.api.FirebaseSessionsDependencies", f = "FirebaseSessionsDependencies.kt", l = {124}, m = "getRegisteredSubscribers$com_google_firebase_firebase_sessions")
public final class GetRegisteredSubscribersContinuation extends Yd.c_2 {
    public Object key;
    public int label;
    public final BlendMode owner;
    public Object result;
    public Map registry;
    public Map subscribers;
    public Iterator iterator;
    public Subscriber.Kind subscriberKind;
    public Mutex mutex;

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Saves the resumed value and sets label's top bit, leaving the step bits unchanged. It
        // then re-enters getRegisteredSubscribers on the stored owner with this same object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getRegisteredSubscribers(this);
    }

    public GetRegisteredSubscribersContinuation(BlendMode blendMode, Yd.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = blendMode;
    }
}
