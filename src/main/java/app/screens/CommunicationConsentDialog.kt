package app.screens

import app.di.ActionDispatcher
import app.factory.ServiceLocator
import app.forms.choice.StoreConfig
import app.pager.LoadingController
import app.pager.WebViewController
import com.misavo.models.notifications.NotificationEntity
import com.misavo.states.rootState

class CommunicationConsentDialog : WebScreenBase() {

    val consentState = StoreConfig(value = false, onConsentChanged = ImageTapHandler(1, this))
    @JvmField
    val navigator = LoadingController()
    val presenter: ConsentState = ServiceLocator.uiFactory.createFilterPanel(
        this,
        consentState.store,
        navigator.visibilityView,
        ActionDispatcher(13, this),
        scope.isUsCountry(),
    )

    val loadingController: LoadingController get() = navigator
    override val proxy: ConsentState get() = presenter
    val webViewController: WebViewController get() = presenter

    var selectedOption: ConsentState.Choice? = null

    /** What the dialog's view runs with a checked choice (RadioOptionListener hands it the choice). */
    val onChoice: (Any?) -> Any? get() = (presenter as CommunicationConsentView).onChoice

    /** A checked choice (the view's onChoice, app.di.ActionDispatcher kind 13): it is kept and can be validated. */
    fun choose(choice: ConsentState.Choice) {
        selectedOption = choice
        consentState.store.setEnabled(true)
    }

    /** The save is over: the dialog's loader ends its load. */
    fun finishLoad() = navigator.finishLoad()

    /**
     * The email entry is always sent. A second entry is added only for US users, and outside the
     * US that slot is null.
     */
    suspend fun saveConsent(option: ConsentState.Choice) {
        // Only OPTOUT withholds consent here. OPTIN and OPTIN_EMAIL both record true.
        val email = NotificationEntity.BrandNotification(
            enabled = option != ConsentState.Choice.OPTOUT,
            brand = NotificationEntity.BrandNotification.Brand.MISAVO,
        )
        val notifications = listOf(email)
        // US users additionally get a three-state consent entry
        val phone = if (scope.isUsCountry()) {
            NotificationEntity.BrandNotification(
                enabled = when (option) {
                    ConsentState.Choice.OPTOUT -> false
                    ConsentState.Choice.OPTIN -> true
                    // The first entry still records true for OPTIN_EMAIL.
                    ConsentState.Choice.OPTIN_EMAIL -> null
                },
                brand = NotificationEntity.BrandNotification.Brand.MISAVO,
            ).let { listOf(it) }
        } else null
        val payload = NotificationEntity(sms = phone, email = notifications)
        // With no connected configuration the update is skipped silently. finishLoad still runs.
        rootState.connectedConfState?.paymentActions?.updateNotification(payload)
        finishLoad()
    }
}
