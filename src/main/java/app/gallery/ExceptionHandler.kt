/*
 * Handles an exception from a coroutine component in a fixed order: it logs the exception, reports
 * it to analytics, then shows an error message through the component's controller. The message
 * text comes from a WrappedException's own message, else the tag, else the default error string.
 */
package app.gallery

import app.analytics.AnalyticsInterface
import app.deeplink.AppLogger
import app.factory.ServiceLocator
import app.localization2.WrappedException
import app.pager.CoroutineLauncher
import app.pager.WebViewController
import app.util.AppContainer
import errors.ExceptionCallback

internal class ExceptionHandler : ExceptionCallback {
    override fun invoke(component: CoroutineLauncher<*>, exception: Exception, tag: String?) {
        AppLogger.instance.error(tag, exception)
        // The AppContainer instance must be set before any exception reaches here.
        AppContainer.instance!!.get(AnalyticsInterface::class)
            .onTrackingError(exception)
        val wrappedException = exception as? WrappedException
        // Example: a plain IllegalStateException with tag "load" shows "load"; with a null tag it
        // shows the default error message.
        val message = wrappedException?.message ?: tag ?: ServiceLocator.strings
            .defaultErrorMessage()
        component.controller.showMessage(WebViewController.Message.Error(message))
    }
}

/** Where a component's error message is told: a toast over the app (checkout2.ThankYouMessages), as the web pages do. */
private val CoroutineLauncher<*>.controller: checkout2.ThankYouMessages get() = checkout2.ThankYouMessages
