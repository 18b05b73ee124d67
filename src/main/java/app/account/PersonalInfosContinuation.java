/*
 * Holds the suspended state of PersonalInfosScreenModel.getUserInfos. When it is resumed, it keeps
 * the incoming result, sets its flag bit and calls getUserInfos again with itself, so that call
 * gets this continuation together with its stored result.
 */
package app.account;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.screens.account.PersonalInfosScreenModel", f = "PersonalInfosScreenModel.kt", l = 22, m = "getUserInfos")
public final class PersonalInfosContinuation extends ContinuationImpl {
    public final PersonalInfosScreenModel owner;
    /**
     * The sign bit is set on each resume; no other bit is touched here.
     */
    public int stateFlags;
    public Object result;
    public PersonalInfosContinuation(PersonalInfosScreenModel personalInfosAction, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = personalInfosAction;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // marks the continuation as being resumed
        this.stateFlags |= Integer.MIN_VALUE;
        // Whatever getUserInfos returns, a value or a suspension marker, is passed straight back.
        return this.owner.getUserInfos(this);
    }
}
