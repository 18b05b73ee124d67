/*
 * Base for the personal-information form screen that gets a user-info repository from the
 * connected config state and exposes the concrete view as a NewsletterSettings proxy. It logs a
 * page event to analytics after 300 ms resumed. Subclasses provide the view and loader and must
 * implement PersonalInfosViewModel, whose field states and save use case release destroys before
 * the base release.
 */
package app.account

import app.analytics.AnalyticsInterface
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import app.state2.ConnectedConfState2
import app.util.AppContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class PersonalInfosScreenBase(
    connectedConfState: ConnectedConfState2,
) : BaseScreen<NewsletterSettings>(), OwnerScreenModel {
    /** The page's view (the concrete screen makes it with the UI factory). */
    abstract fun getWebView(): app.pager.WebViewController

    /** The page's loader (the concrete screen makes it). */
    abstract fun getLoadingController(): app.pager.LoadingController

    /**
     * getWebView's result must implement NewsletterSettings; otherwise reading proxy throws
     * ClassCastException.
     */
    override val proxy: NewsletterSettings get() = getWebView() as NewsletterSettings

    val infosRepository = ServiceLocator.userInfosRepository(
        context = coroutineContext,
        confState = connectedConfState
    )

    private var pendingJob: Job? = null

    /** The action bar's back (OwnerTaskRunner kind 0): the form closes. */
    override fun refresh(transition: Any?) = close(transition as? app.transition.ScreenTransition)
    override fun release() {
        with(this as PersonalInfosViewModel) {
            phoneInput.destroy()
            phoneState.destroy()
            firstNameField.destroy()
            lastNameField.destroy()
            // events is nullable and skipped when null; every other field here must be non-null.
            events?.destroy()
            birthDateField.destroy()
            optInField.destroy()
            saveUseCase.destroy()
            genderField.destroy()
        }
        super.release()
    }

    override fun onPause() {
        pendingJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Cancelling the previous job before launching leaves at most one pending report.
        pendingJob?.cancel()

        pendingJob = CoroutineLauncher.launch(this) {
            delay(300)
            AppContainer
                .locator!!
                .get(AnalyticsInterface::class)
                .onFilterApplied(
                    name = "Mon Compte : Gestion : Information",
                    id = this@PersonalInfosScreenBase.hashCode(),
                    category = "Mon compte",
                    isInteracted = false
                )
        }
    }
}
