/*
 * Resumes a suspended submitDetails call on the repository: the incoming value is stored, the
 * label gets its sign bit, and submitDetails runs again with null arguments and this continuation.
 */
package session.repository.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.Result;
import intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;

/**
 * Annotation ties this object to the submitDetails function in the repository source for debuggers
 * and stack traces.
 */
@DebugMetadata(c = "com.adyen.checkout.sessions.core.internal.data.api.SessionRepository", f = "SessionRepository.kt", l = {73}, m = "submitDetails-0E7RQCE")
public final class SubmitDetailsContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public SubmitDetailsContinuation(SessionRepository sessionRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = sessionRepository;
    }
    public final SessionRepository repository;

    @Override
    final public Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sign bit tells the repository call it is being resumed
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.submitDetails(null, null, this);
        // The marker passes through; a finished outcome comes back boxed in Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result<>(outcome);
    }
}
