package app.account

import app.cart.AccountStore
import app.components.ActionBarContract
import app.components.ToggleItem
import app.factory.UiFactory
import app.forms.choice.FieldValidator
import app.pager.TabbedPages
import app.pager.VisibilityView
import app.richtext.SpannedText
import com.misavo.models.notifications.NotificationEntity

/*
 * Calls of the account screens into the screen cycle (UiFactory, AccountStore) under the names and
 * parameter names the screens use; each forwards to the member that does the work.
 */

/** Saves the opt-ins the settings screen changed and returns the stored settings read back. */
suspend fun AccountStore.updateNotifications(entity: NotificationEntity): NotificationEntity =
    updateNotification(entity)

/**
 * The opt-in settings page (MyInvitationsScreen): the global toggle is the invitations opt-in, the
 * other-brand toggle the other-app one, [introText] the subtitle under the brand toggles, and the
 * SMS opt-in shows only where [isUs].
 */
fun UiFactory.createBrandHeader(
    screen: MyInvitationsScreen,
    translations: ActionBarContract,
    showLoading: VisibilityView,
    emailState: app.components.RadioToggleItem,
    globalState: app.components.RadioToggleItem,
    otherBrandState: app.components.RadioToggleItem,
    lesComposantesState: app.components.RadioToggleItem,
    letterState: app.components.RadioToggleItem,
    petitMisavoState: app.components.RadioToggleItem,
    smsState: app.components.RadioToggleItem,
    validateButtomState: FieldValidator,
    introText: ArrayList<SpannedText>,
    isUs: Boolean,
): OptinFormItem = createBrandHeader(
    screen, translations, showLoading, emailState, globalState, otherBrandState, lesComposantesState,
    letterState, petitMisavoState, smsState, validateButtomState, introText, isUs
)

/** The connected account's tabs (AccountConnectedScreen), each a labelled page, as the tab pages take them. */
fun TabbedPages(pages: ArrayList<TabbedPages.LabelledPage>): TabbedPages =
    TabbedPages(ArrayList<TabbedPages.Page>(pages))


/** Sets the toggle's choice (null: none), as the opt-in page's global toggle follows the brand toggles. */
internal fun app.components.TriStateToggle.setValue(value: Boolean?) {
    this.value = value
}

/** The factory's radio toggle item this toggle drives (UiFactory.createBooleanSwitchItem), as the opt-in page hands it to its view. */
internal val app.components.TriStateToggle.configInfo: app.components.RadioToggleItem
    get() = proxy as app.components.RadioToggleItem

/**
 * The opt-in page's action bar (MyInvitationsScreen), under the names that page passes: its title ([confRef]) and
 * what the bar's tap runs ([onUpdate], which takes no value of the tap).
 */
internal fun TitledActionItem(confRef: String, onUpdate: (Any?, Any?) -> Unit): app.components.TitledActionItem =
    app.components.TitledActionItem(confRef, { onUpdate(null, null) })

/** The conf's country, under the name the settings scope reads it by (ScreenScope.isUsCountry). */
internal val app.state2.ConfState.paymentActions: com.misavo.models.config.Country
    get() = country

/** The country's ISO 3166-1 alpha-2 code. */
internal val com.misavo.models.config.Country.countryCode: String
    get() = iso2

/** The store's busy flag: the observable state the connected scope keeps (ConnectedScope). */
internal val app.cart.AccountStore.state: combinedata.ObservableState<Boolean>
    get() = isBusy

/** The code of a country the app treats apart, in the call form the settings scope uses (ScreenScope.isUsCountry). */
internal fun app.config.CountryCode.code(): String = code
