package app.deeplink

import app.account.OrdersScreen
import app.account.confirmationMessage
import app.checkout.ui.GivingItem
import app.pager.BaseScreen
import app.screens.LabeledToggle
import com.misavo.states.StatePersistenceManager
import app.state2.ConnectedConfState
import app.state2.RootState
import app.factory.ServiceLocator
import checkout2.ignoreStep
import checkout2.nextStep
import app.screens.MainScreen
import app.screens.SimpleWebView
import com.misavo.models.config.TabBarDynamicItemTarget
import com.misavo.states.getRootState
import screens.shop.ECardScreen

/**
 * Runs one of several callbacks, chosen by [kind], against [target].
 *
 * Kinds whose target class stands nowhere in the tree are not written (a caller passing one gets
 * the ClassCastException of the fall-through branch): 1 dynamic tab select, 4 addresses load, 7 create-return
 * refresh, 9/10 product sheet collapse/expand, 12 opt-in dismiss then onDone, 13 e-card info close, 14 e-card option
 * toggle, 18 checkout submit (5 and 20 are written in this version's names). Kinds 15-17 and 21
 * were library lambdas merged here by R8 (Ktor formData / Url / PartData lazies, Okio's class path
 * roots); the libraries keep their own.
 */
class UriCallbackTask(@JvmField val kind: Int, @JvmField val target: Any?) : Function0<Any?> {

    /**
     * Each kind expects a specific target type; a target of any other type makes the cast throw
     * ClassCastException.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Hosts of two labels or fewer are returned as they are, e.g. "a.b" stays "a.b";
                // longer hosts keep their last two labels. A null host yields null.
                val host = (target as SKUri).host
                if (host != null) {
                    val parts = host.split(".")
                    if (parts.size > 2) parts.takeLast(2).joinToString(".") else host
                } else {
                    null
                }
            }
            // The main screen's dynamic tab (TabItemFactory.create runs it for the tab's root screen): the e-card
            // page, or a web page titled the web tab's label on the site's root (this version's site URLs name no
            // tab-bar page; with no site URLs the page opens with no URL).
            3 -> when (target) {
                is MainScreen -> when (target.dynamicTabTarget) {
                    TabBarDynamicItemTarget.WEB -> SimpleWebView(
                        ServiceLocator.accountService.webTabLabel(),
                        getRootState().confState?.country?.urls?.route,
                        false,
                    )
                    TabBarDynamicItemTarget.ECARD -> ECardScreen(target.configState, null, true)
                }
                // The orders page's returns button: the list of the shopper's returns.
                is OrdersScreen -> {
                    target.openReturns()
                    Unit
                }
                else -> throw IllegalArgumentException("UriCallbackTask kind 3 on $target")
            }
            2 -> {
                val onClick = (target as LabeledToggle).onClick
                onClick?.invoke()
                Unit
            }
            // The order confirmation's donation offer (GivingItem's show-more): its view opens the charity's page.
            22 -> {
                (target as GivingItem).content.openUrl("https://www.giving.example/")
                Unit
            }
            // The settings page's sign-out button (ParametersScreen's view, WishlistScreen2): as found (another version's
            // SettingsModel), a confirmation on the page's alert; once confirmed the session is closed (DisconnectCoroutine).
            5 -> {
                val page = target as app.account.ParametersScreen
                app.dialogs.ConfirmDialogs.confirm(page.sessionStore, ServiceLocator.accountService.confirmationMessage()) {
                    page.launchJob { app.account.DisconnectCoroutine(page).invokeSuspend() }
                }
                Unit
            }
            // The packaging step's "Skip this step" row (PackagingStepView's footer): the next step opens, the chosen
            // options unsent (the moved-aside kind 20, the promo code's, is another version's).
            20 -> {
                val packaging = target as checkout2.PackagingViewModel
                packaging.nextStep?.let { next -> packaging.launchJob { packaging.ignoreStep(next) } }
                Unit
            }
            // The screen closes its dialog or bottom sheet (kinds 6 wishlist, 8 return detail,
            // 11 login, 19 packaging / promo codes).
            6, 8, 11, 19 -> {
                (target as BaseScreen<*>).dismiss()
                Unit
            }
            else -> {
                // Every kind not listed above, negatives included, falls through to this branch
                // (RootState passes 23 after its holder changed).
                val root = target as RootState
                val connectedState = root.connectedState
                val confState = root.confState
                // A connected conf state exists only when both the connected and the conf state
                // are present; otherwise null is set.
                val state = if (connectedState != null && confState != null) ConnectedConfState(root, connectedState, confState) else null
                root.connectedConfHolder.set(state)
                // Persisting after setting writes out the state that was just set.
                StatePersistenceManager.persist()
                Unit
            }
        }
    }
}

/**
 * A row's tap under the name the row hands its button (GivingItem's show-more: ItemAction(22, item)): the
 * [UriCallbackTask] of [kind] on [target], in the `() -> Unit` form a button's tap takes.
 */
class ItemAction(kind: Int, target: Any?) : () -> Unit {
    private val task = UriCallbackTask(kind, target)

    override fun invoke() {
        task.invoke()
    }
}
