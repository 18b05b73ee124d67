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
    emailState: ToggleItem,
    globalState: ToggleItem,
    otherBrandState: ToggleItem,
    lesComposantesState: ToggleItem,
    letterState: ToggleItem,
    petitMisavoState: ToggleItem,
    smsState: ToggleItem,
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
