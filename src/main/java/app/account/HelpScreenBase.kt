/*
 * Base for a help screen that builds a ConfigCoroutineScope on the screen's coroutine context and
 * exposes the concrete view as its proxy. It reports a page view to analytics once the screen has
 * stayed resumed for 300 ms. Subclasses supply the view and loader and must also implement
 * AccountFormViewModel, whose states release destroys.
 */
package app.account

import app.analytics.AnalyticsInterface
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import app.state2.ConfigState
import app.util.AppContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class HelpScreenBase(
    confState: ConfigState
) : BaseScreen<PersonalInfosActions>() {

    val scope: ConfigCoroutineScope = ServiceLocator.configCoroutineScope(
        context = coroutineContext,
        confState = confState
    )

    private var pendingJob: Job? = null

    /** The page's view (the concrete screen makes it with the UI factory). */
    abstract fun getWebView(): app.pager.WebViewController

    /** The page's loader (the concrete screen makes it). */
    abstract fun getLoadingController(): app.pager.LoadingController

    /**
     * The view from getWebView must also implement PersonalInfosActions, or reading proxy throws
     * ClassCastException.
     */
    override val proxy: PersonalInfosActions get() = getWebView() as PersonalInfosActions

    override fun release() {
        // The form states are destroyed before super.release runs, and the cast throws if the
        // subclass is not an AccountFormViewModel.
        with(this as AccountFormViewModel) {
            firstNameState.destroy()
            lastNameState.destroy()
            emailState.destroy()
            saveUseCase.destroy()
        }
        super.release()
    }

    override fun onPause() {
        pendingJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Cancelling first keeps at most one pending report, so repeated resumes send one event
        // and a pause within 300 ms sends none.
        pendingJob?.cancel()

        pendingJob = CoroutineLauncher.launch(this) {
            delay(300)
            AppContainer
                .locator!!
                .get(AnalyticsInterface::class)
                .onFilterApplied(
                    name = "Aide",
                    id = this@HelpScreenBase.hashCode(),
                    category = "Autres",
                    isInteracted = false
                )
        }
    }

}
