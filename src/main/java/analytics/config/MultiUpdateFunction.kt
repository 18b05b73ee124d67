/*
 * Applies captured values to the argument of invoke, one pairing per arity: form raw values into a
 * DetailsInput or TextInput, an issuer into a ProfileBuilder, a config into a Draft. Arities 2 and
 * 4 instead react to a completion Throwable, cancelling a FutureTask or settling a Resolver's
 * future.
 */
package analytics.config

import app.details.DetailsInput
import app.detailsform.DetailsForm
import app.draft.Draft
import app.draftconfig.Config
import app.payment.PaymentForm
import app.profile.ProfileBuilder
import app.resolver.Resolver
import app.textinput.TextInput
import issuer.IssuerModel
import java.util.concurrent.CancellationException
import java.util.concurrent.FutureTask

/**
 * Shared body of several small updaters: [arity] selects the branch, [target] is the captured value.
 */
class MultiUpdateFunction(val arity: Int, val target: Any?) : (Any?) -> kotlin.Unit {
    override operator fun invoke(nominatim: Any?) {
        when(arity) {
            0 -> {
                val room = nominatim as DetailsInput;
                val holder = target as DetailsForm;
                val type = holder.titleField.rawValue;
                room.title = type;
            }
            1 -> {
                val tags = nominatim as TextInput;
                val discussions = target as PaymentForm;
                val rawValue = discussions.container.input.rawValue;
                tags.value = rawValue;
            }
            2 -> {
                // The throwable is not read; the task is cancelled with interruption whether or
                // not an error arrived.
                val featureClass = nominatim as Throwable?;
                (target as FutureTask<*>).cancel(true);
            }
            3 -> {
                val document = nominatim as ProfileBuilder;
                // A null issuer is passed through and clears the builder's issuer.
                val note = target as IssuerModel?;
                document.issuer = note;
            }
            4 -> {
                val user = nominatim as Throwable?;
                val holder = target as Resolver;
                if (user == null) {
                    // Completion without an error is only valid once the future is done.
                    require(holder.future.isDone);
                } else if (user is CancellationException) {
                    // Cancellation becomes a cancel with interruption, not an exception.
                    holder.future.cancel(true);
                } else {
                    // A wrapper with cause X reports X; a throwable without a cause is reported
                    // itself.
                    holder.future.setException(user.cause ?: user);
                }
            }
            else -> {
                val statement = nominatim as Draft;
                val context = target as Config;
                statement.config = context;
            }
        }
    }
}
