package app.account

import app.components.ActionBarContract
import app.components.ActionBarVC
import app.components.TitledActionItem
import app.deeplink.UriCallbackTask
import app.factory.UiFactory
import app.pager.RecyclerScreen
import app.pager.TransitionHost
import app.pager.VisibilityView
import app.pager.VisibleScreen
import app.ui.AlertVC
import app.ui.InputAlertProxy

/*
 * The parameters page (ParametersScreen) under the names it calls its views by.
 */

/**
 * The parameters page's view (WishlistScreen2): its action bar [title], [actionBar] the alert, [emptyState] the
 * list, [list] the loader, [toolbarListener] the sign-out tap, in the view's order.
 */
internal fun UiFactory.createHeader(
    lifecycle: ParametersScreen,
    title: ActionBarContract,
    actionBar: AlertVC,
    emptyState: TransitionHost,
    list: VisibilityView,
    toolbarListener: UriCallbackTask,
): ParametersActions = WishlistScreen2(
    lifecycle, title as ActionBarVC, actionBar as InputAlertProxy, emptyState as RecyclerScreen,
    list as VisibleScreen, toolbarListener
)

/** The item's action bar, as the pages that take it as their title read it. */
internal val TitledActionItem.title: ActionBarContract get() = dialogContent

/** The item's action bar, as the order detail page hands it to its view. */
internal val TitledActionItem.item: ActionBarContract get() = dialogContent

/** The gender toggle's view (the toggle the UI factory made, BooleanToggle's proxy), as the form hands it on. */
internal val app.components.BooleanToggle.toggle: app.pager.WebViewController get() = proxy

/**
 * The personal information form's view (AccountEditScreen, UiFactory.createAccountEditScreen), under the names
 * PersonalInfosViewModel passes its parts by: the gender toggle, the last and first names, the phone's country and
 * number, and the four taps (change e-mail, change password, delete the account, save). The gender toggle and the
 * country field are the items the UI factory made (a toggle view, a dropdown).
 */
fun UiFactory.createPersonalInfosView(
    mainVm: PersonalInfosViewModel,
    dialog: ActionBarContract,
    errorPublisher: AlertVC,
    birthDateGroup: app.forms.choice.FormInput,
    optInGroup: app.pager.WebViewController,
    loadingGroup: VisibilityView,
    nameGroup: app.forms.choice.FormInput,
    phoneGroup: app.forms.choice.ChoiceView,
    phoneConfig: app.forms.choice.FormInput,
    firstNameGroup: app.forms.choice.FormInput,
    saveTaskSuccess: () -> Any?,
    saveTaskError: () -> Any?,
    loadTask: () -> Any?,
    helpTask: () -> Any?,
): AccountEditScreen = createAccountEditScreen(
    mainVm, dialog, errorPublisher, birthDateGroup, optInGroup as app.components.ToggleView, loadingGroup, nameGroup,
    phoneGroup as app.forms.choice.DropdownProxy, phoneConfig,
    firstNameGroup, { saveTaskSuccess(); Unit }, { saveTaskError(); Unit }, { loadTask(); Unit }, { helpTask(); Unit }
)
