// The branches of UriFactoryTask's when(kind) that were moved out of it, as they stood: kinds 1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into UriFactoryTask once what they name exists. Left out of the build (left-out.txt).
package app.deeplink

import account.OrderModel
import account.OrderScreen
import account.ProfileModel
import actions.ActionTask
import app.Services
import com.misavo.models.config.TabBarDynamicItemTarget
import screens.shop.ECardAddToBasketCoroutine
import ecard.ECardMessageModel
import ecard.ECardMessageTask
import ecard.ECardInfoModel
import screens.shop.ECardScreen
import io.ktor.client.request.forms.FormDslKt
import io.ktor.http.Url
import kotlinx.coroutines.launch
import login.SignupModel
import main.DynamicTabModel
import main.MainModel
import main.SearchModel
import main.WebScreen
import navigation.Navigation
import navigation.Screen
import navigation.ScreenScope
import notifications.BeNotifiedCoroutine
import notifications.BlockToggleModel
import notifications.NotificationsModel
import notifications.OptinToggleModel
import optin.OptinModel
import product.BasketEvent
import product.ProductModel
import app.returns2.ReturnDetailModel
import store.BasketManager
import store.BasketState
import store.Order
import summary.BasketSummaryScreen
import symbols.SymbolItem
import web.BrowserMode
import wishlist.StockAlertsLoadCoroutine
import wishlist.StockAlertsModel
import wishlist.WishlistModel
import wishlist.WishlistRefreshCoroutine

            /**
             * Kind 1 sets the main model's UI state to not loading, visible and enabled, in that
             * order. Only then does it publish true on refreshing.
             */
            1 -> {
                val model = target as MainModel
                val uiState = model.uiState
                uiState.setLoading(false)
                uiState.setVisible(true)
                uiState.setEnabled(true)
                model.refreshing.update(true)
                Unit
            }
            /**
             * Kinds 2, 4, 9 and 11 only dismiss their model, with a null argument.
             */
            2 -> {
                (target as SearchModel).dismiss(null)
                Unit
            }
            /**
             * Kind 3 yields a screen, not Unit. A WEB target gives an in-app web screen titled
             * from the app texts, and an ECARD target gives the e-card screen.
             */
            3 -> {
                val model = target as DynamicTabModel
                val screen: Screen = when (model.target) {
                    TabBarDynamicItemTarget.WEB -> {
                        val title = Services.texts.webTabTitle()
                        val urls = model.configRepository.siteUrls()
                        // When no site URLs are configured, url is null and the web screen is
                        // built with a null URL.
                        val url = urls?.tabBarUrl
                        WebScreen(title, url, false, BrowserMode.InApp)
                    }
                    TabBarDynamicItemTarget.ECARD -> ECardScreen(model.eCardRepository, null, true)
                }
                screen
            }
            4 -> {
                (target as ProfileModel).dismiss(null)
                Unit
            }
            /**
             * Kind 5 pushes the order screen for the target order onto the app-wide navigator.
             */
            5 -> {
                val navigator = Navigation.navigator
                val order = target as Order
                navigator.push(OrderScreen(order), null)
                Unit
            }
            /**
             * Kind 6 opens the basket summary only when the basket manager has a current state.
             * With a null state it does nothing and still yields Unit.
             */
            6 -> {
                val state = (Services.basketManager() as BasketManager).state()
                if (state != null) {
                    (target as OrderModel).open(BasketSummaryScreen(state))
                }
                Unit
            }
            /**
             * Kind 7 refreshes the wishlist on the model's own scope, launched the same way as the
             * callback tasks' loads.
             */
            7 -> {
                val model = target as WishlistModel
                ScreenScope.launchDefault(model, null, null, WishlistRefreshCoroutine(model, null), 15)
                Unit
            }
            9 -> {
                (target as ReturnDetailModel).dismiss(null)
                Unit
            }
            /**
             * Kind 10 hands the back action to the product model.
             */
            10 -> {
                (target as ProductModel).onBack()
                Unit
            }
            11 -> {
                (target as SignupModel).dismiss(null)
                Unit
            }
            /**
             * Kind 12 shows the alert, whose OK runs ActionTask kind 18, and then launches the
             * be-notified coroutine right away rather than after the alert closes.
             */
            12 -> {
                val onOk = ActionTask(18)
                val model = target as NotificationsModel
                model.dialogs().showAlert(onOk, null)
                ScreenScope.launch(model, BeNotifiedCoroutine(model, null))
                Unit
            }
            /**
             * Kind 13 flips the block toggle. The new value is written to both the plain field and
             * its observable state, so the two stay equal.
             */
            13 -> {
                val model = target as BlockToggleModel
                val checked = model.checked
                model.checked = !checked
                model.checkedState.update(!checked)
                Unit
            }
            /**
             * Kind 14 flips the opt-in, shows the message for the new value, then stores that
             * value. For example, false becomes true: the enabled message is shown and the store
             * receives true.
             */
            14 -> {
                val model = target as OptinToggleModel
                val optedIn = model.optedIn
                val nowOptedIn = !optedIn
                model.optedIn = nowOptedIn
                model.feedback.snackbar.show(
                    if (!optedIn) Services.messages.optinEnabled() else Services.messages.optinDisabled()
                )
                model.preferences.store.setOptedIn(nowOptedIn)
                Unit
            }
            /**
             * Kind 15 dismisses the model before running onDone, the same order as UriCallbackTask
             * kind 12.
             */
            15 -> {
                val model = target as OptinModel
                model.dismiss(null)
                model.onDone.invoke()
                Unit
            }
            /**
             * Kind 16 hands the message model an ECardMessageTask of kind 1 before dismissing the
             * model.
             */
            16 -> {
                val model = target as ECardMessageModel
                model.update(ECardMessageTask(model, 1))
                model.dismiss(null)
                Unit
            }
            /**
             * Kind 17 tracks the add-to-basket and posts the Added event, both before the add
             * coroutine is launched.
             */
            17 -> {
                val screen = target as ECardScreen
                screen.tracker.trackAddToBasket()
                screen.eventHolder.events.post(BasketEvent.Action.Added)
                screen.launch(block = ECardAddToBasketCoroutine(screen, null))
                Unit
            }
            /**
             * Kind 18 opens a fixed page through the info model's link opener.
             */
            18 -> {
                val model = target as ECardInfoModel
                model.linkOpener.openUrl("https://www.editions.example")
                Unit
            }
            /**
             * Kinds 19 and 20 return the result of the call made on the target instead of Unit.
             */
            19 -> FormDslKt.a(target as Jf.q_2)
            20 -> Url.d(target as Url)
            /**
             * Kind 21 passes the item's own symbol to its onSelect.
             */
            21 -> {
                val item = target as SymbolItem
                item.onSelect.invoke(item.symbol)
                Unit
            }

// Other parts of the class that were taken out with those kinds, as they stood:
                // Every kind not listed above, negatives included, falls through to this branch.
                val manager = target as BasketManager
                /**
                 * The basket state is published only as a whole. If either the basket or the
                 * wishlist is null, null is published instead of a partial state.
                 */
                val basket = manager.basket()
                val wishlist = manager.wishlist()
                val state = if (basket != null && wishlist != null) BasketState(manager, basket, wishlist) else null
                manager.stateFlow.publish(state)

