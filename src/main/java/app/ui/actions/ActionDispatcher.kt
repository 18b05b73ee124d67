package app.ui.actions

import android.content.Intent
import android.os.Build
import app.account.SupportDelegate
import app.returns2.ContactActionsHolder
import app.account.DisconnectScreen
import app.forms.choice.BaseChoiceProxy
import app.pager.HostActivity
import app.pager.NavigationState
import app.pager.PagerScreen
import app.pager.BaseScreen3
import app.pager.StateMarker
import app.pager.TabPagerAdapter
import app.pager.TabRestoreListener
import app.pager.WebViewController
import app.returns2.DismissablePresenter
import app.screens.AddressLineHolder
import app.screens.secondButtonGroup
import app.ui.binding.AddressLineBinding
import app.ui.binding.SwitchRowBinding
import di.setVisible
import app.dispatch2.ActionHandler
import com.misavo.screens.account.returns.NewReturn

/**
 * Holds several unrelated callbacks in one class; [caseIndex] selects which one
 * runs, and [receiver] is the object that callback works on.
 */
class ActionDispatcher(
    val caseIndex: Int,
    val receiver: Any?
) :
    Function1<Any?, Any?> {
    /**
     * Each branch casts receiver and p1 to the types it expects; a wrong type throws
     * ClassCastException. Every branch returns Unit except cases 0 and 27.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (caseIndex) {

            1 -> {
                val state = p1 as NavigationState
                val host = receiver as HostActivity
                if (!host.isClosing) {
                    val list = state.screens
                    // An index of -1 means this activity's entry is no longer in the stack.
                    val index = list.indexOfFirst { it.viewKey == host.viewKey }
                    val taskRoot = host.isTaskRoot
                    val transition = state.transition
                    if (index == -1) {
                        // The current screen is no longer in the stack: close this activity
                        host.isClosing = true
                        host.finish()
                        // The transition override comes right after finish(), which is when
                        // Android applies a pending transition.
                        if (transition != null) {
                            // From API 34 the compat call is used; the deprecated
                            // overridePendingTransition is used only on older versions.
                            if (Build.VERSION.SDK_INT >= 34) {
                                host.overrideActivityTransition(
                                    android.app.Activity.OVERRIDE_TRANSITION_CLOSE,
                                    transition.enterAnim,
                                    transition.exitAnim
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                host.overridePendingTransition(transition.enterAnim, transition.exitAnim)
                            }
                        }
                    } else if (list.size > index + 1) {
                        // A screen was pushed above the current one: open it
                        val next = list[index + 1]
                        // Only the entry directly above this one is started from here.
                        val intent = Intent(host, next.activityClass)
                        // The started activity finds its screen through this extra.
                        intent.putExtra("SK_EXTRA_VIEW_KEY", next.viewKey)
                        host.startActivity(intent)
                        if (transition != null) {
                            if (Build.VERSION.SDK_INT >= 34) {
                                host.overrideActivityTransition(
                                    android.app.Activity.OVERRIDE_TRANSITION_OPEN,
                                    transition.enterAnim,
                                    transition.exitAnim
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                host.overridePendingTransition(transition.enterAnim, transition.exitAnim)
                            }
                        }
                    }
                    // The outer check requires isClosing to be false on entry, so this runs only
                    // when the branch above finished this activity during this call. If that
                    // activity was the task root, the first remaining screen is started with
                    // FLAG_ACTIVITY_NEW_TASK so the app keeps a screen. An empty stack starts
                    // nothing.
                    if (host.isClosing && taskRoot) {
                        // Closing the task root: relaunch with the new root screen
                        list.firstOrNull()?.let { root ->
                            val activityClass = HostActivity.launchActivityClass
                                ?: error("You have to set SKActivity.launchActivityClass to be allowed to change root Screen. New root screen will be loaded in this activity even if you have redefined getActivityClas method")
                            val intent = Intent(host, activityClass)
                            intent.flags =
                                intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("SK_EXTRA_VIEW_KEY", root.viewKey)
                            host.startActivity(intent)
                        }
                    }
                }
                return Unit
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val screens = p1 as List<BaseScreen3<*>>
                val pagerScreen = receiver as PagerScreen
                pagerScreen.pages = screens
                val manager = pagerScreen.fragmentManager()
                val adapter = TabPagerAdapter(screens, manager, pagerScreen.lifecycleHolder.lifecycle)
                val pager = pagerScreen.viewPager
                pager.adapter = adapter
                // setCurrentItem before the first layout may not take effect. The saved page is
                // applied now only if the pager is laid out with no pending layout; otherwise a
                // listener waits for the next layout pass.
                if (pager.isLaidOut && !pager.isLayoutRequested) {
                    // false jumps straight to the page without a smooth scroll.
                    pager.setCurrentItem(pagerScreen.proxy.selectedPageIndex, false)
                } else {
                    pager.addOnLayoutChangeListener(TabRestoreListener(pagerScreen))
                }
                return Unit
            }

            5 -> {
                // WebViewController3 hands kind 5 with the web view's holder: the logic's back request.
                if (receiver is app.pager.WebViewController2) {
                    receiver.goBack(p1 as app.pager.WebViewBridge.BackRequest?)
                    return Unit
                }
                val value = p1
                // A null value is ignored: neither select nor actionFn runs.
                if (value != null) {
                    @Suppress("UNCHECKED_CAST")
                    val field = receiver as BaseChoiceProxy<Any?, *>
                    field.select(value)
                    // actionFn is optional and runs only after the field has recorded the value.
                    field.actionFn?.invoke(value)
                }
                return Unit
            }

            8 -> {
                val container = ((receiver as AddressLineHolder).binding as app.ui.binding.ButtonPanelBinding3).secondButtonGroup.root
                container.setVisible(p1 as Boolean)
                return Unit
            }

            // The web list page's external link (ListFragment.openExternalNavigator): its holder, an ExternalActionHandler,
            // opens it outside the app. The branch as found (ScreenWrapper.openLink, LinkEvents.OpenLink) stands aside.
            9 -> {
                (receiver as app.device.ExternalActionHandler).openUrl((p1 as app.screens.ListFragment.OpenExternalNavigatorData).url)
                return Unit
            }

            12 -> {
                val data = p1 as SupportDelegate.OpenWhatsAppData
                (receiver as ContactActionsHolder).dialPhone(
                    data.phoneNumber,
                    data.message
                )
                return Unit
            }

            // The account menu's external link (AccountMenuScreen.openExternal): its holder (ReturnsItemView, an
            // ExternalActionHandler) opens it outside the app. The branch as found (WebScreenHost.openLink,
            // WebScreenEvents.OpenExternalEvent) stands aside.
            15 -> {
                (receiver as app.device.ExternalActionHandler).openUrl((p1 as app.account.AccountMenuScreen.OpenExternalNavigatorData).url)
                return Unit
            }

            16 -> {
                (receiver as DisconnectScreen).disconnect()
                return Unit
            }

            // The DHL pick-up step's submitted return (ValidatePickupCoroutine's launcher), handed on to its handler.
            20 -> {
                (receiver as ActionHandler).invoke(
                    p1 as NewReturn.ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState.ReturnPickupState.ReturnSubmittedState
                )
                return Unit
            }

            26 -> {
                val container = (receiver as DismissablePresenter).binding
                (container
                    as SwitchRowBinding).toggle
                    .isChecked = p1 as Boolean
                return Unit
            }

            // The other kinds stand in ActionDispatcherMovedKinds.kt until what they name exists.
            else -> throw IllegalArgumentException("ActionDispatcher kind $caseIndex")
        }
    }
}


/**
 * Kind 16: the parameters page's first system request (WishlistScreen2.disconnectEvents) on its holder: the release
 * build's DisconnectScreen.disconnect(), its first SettingsNavigator action (the first commit's DisconnectScreen.onStart
 * forwards to the navigator's first, as ContactHolder.onResume does): the app's notification settings. A join by order,
 * a guess (the holder's navigator is private; a SettingsNavigator over the same activity and root does the same).
 */
private fun DisconnectScreen.disconnect() = app.device.SettingsNavigator(activity, binding.root).openNotificationSettings()
