package app.ui.actions

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.location.Location
import android.os.Build
import android.view.animation.AnimationUtils
import app.account.AccountConnectedScreen
import app.account.AccountRoute
import app.device.ContactActions
import app.returns2.ContactActionsHolder
import app.account.DisconnectScreen
import app.account.ReturnItemViewModel
import app.returns2.ReturnsScreen
import app.account.WebScreenEvents
import app.screens.WebScreenHost
import app.dispatch2.ActionHandler
import app.dispatch2.LambdaDispatcher
import app.ui.ActionCallback
import app.components.ButtonsSpec
import app.components.HeaderHolder
import app.db.SqlStatement
import app.forms.choice.BaseChoiceProxy
import app.forms.choice.ChoiceAdapterHolder
import app.lookup.ItemResolver
import app.pager.CoroutineLauncher
import app.pager.HostActivity
import app.pager.ListNavigator
import app.pager.NavigationState
import app.pager.PagerScreen
import app.pager.BaseScreen3
import app.pager.ScreenLambdaDispatcher
import app.pager.StateMarker
import app.pager.TabPagerAdapter
import app.pager.TabRestoreListener
import app.pager.WebViewController
import app.payment.SdkCallbackData
import screens.shop.ProductSelection
import app.products.productSelectionByAvailability
import app.resources.AppResources
import app.returns2.DismissablePresenter
import app.returns2.ReturnOrderSection
import app.returns2.ReturnsEmailEvents
import app.returns2.ReturnsEmailScreen
import app.returns2.ReturnsProviderEvents
import app.returns2.ReturnsProviderScreen
import app.richtext.DrawableSpec
import app.richtext.SpannedBuilder
import app.screens.ActionRunner
import app.screens.AddressLineHolder
import app.screens.AnimatedIconEvents
import app.screens.AnimatedIconHolder
import app.screens.CheckableItemHolder
import app.screens.DispatchingFunction0
import app.screens.IconAnimationListener
import app.screens.LinkEvents
import app.screens.OptinsHolder
import app.screens.ScreenWrapper
import app.screens.WebPageScreen
import app.serialization.SwitchedFunction0
import app.stores.LocationResultHandler
import app.toolbar.ScreenStyle
import app.ui.binding.AddressLineBinding
import app.ui.binding.CheckableItemBinding
import app.ui.binding.HeaderBinding
import app.ui.binding.OptinsBinding
import app.ui.binding.SwitchRowBinding
import di.setVisible
import app.wishlist.WishListEvents
import app.wishlist.WishListFilter
import app.wishlist.WishListItem
import app.wishlist.WishListPresenter
import app.wishlist.WishListRepository
import app.wishlist.WishListSheet
import atd.b.BuildConfig
import atd.e.getSDKAppID
import com.misavo.android.R
import com.misavo.models.config.SiteUrls
import com.misavo.models.shop.OrderProductItem
import com.misavo.screens.account.returns.CreateReturnViewModel
import com.misavo.screens.account.returns.NewReturn
import com.misavo.screens.account.returns.OpenFinalScreenCoroutine
import kotlin.jvm.functions.Function1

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
            0 -> {
                val lookup = receiver as ItemLookupSource
                return ItemResolver
                    .resolve(lookup.source, p1 as Int, lookup.selection, lookup.config).value
            }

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

            3 -> {
                (receiver as StateMarker).dismiss(p1 as WebViewController.Item)
                return Unit
            }

            4 -> {
                (receiver as ListNavigator).list.reload()
                return Unit
            }

            5 -> {
                val value = p1
                // A null value is ignored: neither select nor actionFn runs.
                if (value != null) {
                    val field = receiver as BaseChoiceProxy
                    field.select(value)
                    // actionFn is optional and runs only after the field has recorded the value.
                    field.actionFn?.invoke(value)
                }
                return Unit
            }

            6 -> {
                // Only an explicit false disables the view
                (receiver as ChoiceAdapterHolder).actionView.setEnabled(
                    p1 != false
                )
                return Unit
            }

            7 -> {
                ((receiver as OptinsHolder).binding as OptinsBinding).optinEmail
                    .setVisible(p1 as Boolean)
                return Unit
            }

            8 -> {
                val container = ((receiver as AddressLineHolder).binding as AddressLineBinding).details.root
                container.setVisible(p1 as Boolean)
                return Unit
            }

            9 -> {
                (receiver as ScreenWrapper).openLink(
                    (p1 as LinkEvents.OpenLink).url
                )
                return Unit
            }

            10 -> {
                val change = p1 as AnimatedIconEvents.TextChange
                val newValue = change.newValue
                val holder = receiver as AnimatedIconHolder
                val onEnd = change.onEnd
                val binding = holder.binding
                val switcher = binding.counterText
                val inAnimation = AnimationUtils.loadAnimation(switcher.context, R.anim.counter_slide_in)
                // The in and out text animations and both scale animators share
                // holder.animationDuration, so they finish together.
                val duration = holder.animationDuration
                inAnimation.duration = duration
                switcher.inAnimation = inAnimation
                val outAnimation = AnimationUtils.loadAnimation(switcher.context, R.anim.counter_slide_out)
                outAnimation.duration = duration
                switcher.outAnimation = outAnimation
                switcher.setText(newValue)
                // Pulse the icon while the text changes
                val set = AnimatorSet()
                val icon = binding.icon
                // Scales 1.0 to 1.5 to 1.0: the icon reaches 150% halfway through and returns to
                // normal size.
                val scaleX = ObjectAnimator.ofFloat(icon, "scaleX", 1.0f, 1.5f, 1.0f)
                scaleX.duration = duration
                val builder = set.play(scaleX)
                val scaleY = ObjectAnimator.ofFloat(icon, "scaleY", 1.0f, 1.5f, 1.0f)
                scaleY.duration = duration
                builder.with(scaleY)
                // onEnd goes to the listener rather than being called here, so it runs after the
                // pulse ends.
                set.addListener(IconAnimationListener(holder, onEnd))
                set.start()
                return Unit
            }

            11 -> {
                // A null route leaves the tabs unchanged; any other unlisted route throws.
                val route = p1 as AccountRoute?
                val host = receiver as AccountConnectedScreen
                if (route == AccountRoute.AboutRoute) {
                    host.binding.header.tabs.select(0)
                } else if (route == AccountRoute.MyWishlistRoute) {
                    host.binding.header.tabs.select(1)
                } else if (route == AccountRoute.ThirdTabRoute) {
                    host.binding.header.tabs.select(2)
                } else if (route != null) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            12 -> {
                val data = p1 as ContactActions.OpenWhatsAppData
                (receiver as ContactActionsHolder).dialPhone(
                    data.phoneNumber,
                    data.message
                )
                return Unit
            }

            13 -> {
                // Null urls push no screen.
                val urls = p1 as SiteUrls?
                if (urls != null) {
                    val title = AppResources.strings.webPageTitle()
                    val webPage =
                        WebPageScreen(title, urls.helpUrl, false, ScreenStyle.Standard, 12)
                    (receiver as ReturnsScreen).push(webPage)
                }
                return Unit
            }

            14 -> {
                val scope = p1 as SpannedBuilder.SpanScope
                scope.append(AppResources.strings.ecardPrefix())
                val ecard = (receiver as ReturnItemViewModel).item.ecard
                // Without an ecard or sender name, only the prefix is appended.
                ecard?.senderFullName?.let {
                    scope.append(it)
                }
                return Unit
            }

            15 -> {
                (receiver as WebScreenHost).openLink(
                    (p1 as WebScreenEvents.OpenExternalEvent).url
                )
                return Unit
            }

            16 -> {
                (receiver as DisconnectScreen).disconnect()
                return Unit
            }

            17 -> {
                val info = p1 as WishListRepository.ProductsInfo
                val presenter = receiver as WishListPresenter
                // The very first empty result is ignored and leaves the screen untouched. Once
                // products have been stored, an empty result still replaces them, so removals show
                // up.
                if (presenter.lastProducts == null && info.products.isEmpty()) {
                    return Unit
                } else {
                    presenter.lastProducts = info
                    val buttons = presenter.screen.buttons
                    val icon = AppResources.icons.wishlistIcon()
                    buttons.show(
                        ButtonsSpec.Button(
                            icon,
                            null,
                            SwitchedFunction0(4, presenter, info)
                        )
                    )
                    val wishListItems = info.products.filter { productInPage ->
                        val selection =
                            productSelectionByAvailability(productInPage.product)
                        // The filter is read for each product, so the current filter value applies
                        // to the whole list.
                        val filter = presenter.filter
                        if (filter == WishListFilter.All) {
                            true
                        } else if (filter == WishListFilter.Available) {
                            selection == ProductSelection.SelectionEmpty
                        } else if (filter == WishListFilter.Single) {
                            selection == ProductSelection.SelectionSingle
                        } else {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                        .map { productInPage ->
                            WishListItem(
                                productInPage.product,
                                presenter.itemConfig,
                                DispatchingFunction0(1, presenter, productInPage),
                                ActionCallback(5, presenter, productInPage),
                                ActionRunner(3, presenter, productInPage)
                            )
                        }
                    val promo = if (info.showPromo) presenter.promoItem else null
                    // The promo and footer always come after the filtered products, and
                    // listOfNotNull drops either one when it is null. For example, 3 products with
                    // showPromo false and a footer give 4 items.
                    presenter.items.update(
                        wishListItems + listOfNotNull(
                            promo, presenter.footerItem
                        )
                    )
                    return Unit
                }
            }

            18 -> {
                p1 as WishListEvents.Event
                (receiver as WishListSheet).open(null)
                throw NullPointerException()
            }

            19 -> {
                val refund = p1 as NewReturn.ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState
                val viewModel = receiver as CreateReturnViewModel
                // The chosen refund is stored before the step moves to 3 and the final-screen
                // coroutine launches.
                viewModel.selectedRefund = refund
                viewModel.stepState.update(3)
                CoroutineLauncher.launch(
                    viewModel,
                    null,
                    viewModel.dispatcher,
                    OpenFinalScreenCoroutine(viewModel, refund, null),
                    7
                )
                return Unit
            }

            20 -> {
                (receiver as ActionHandler).invoke(
                    p1 as NewReturn.ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState.ReturnPickupState.ReturnSubmittedState
                )
                return Unit
            }

            21 -> {
                p1 as ReturnsEmailEvents.PrepareEmailData
                (receiver as ReturnsEmailScreen).prepareEmail(null, null)
                throw NullPointerException()
            }

            22 -> {
                val data = p1 as ReturnsProviderEvents.SelectProviderData
                (receiver as ReturnsProviderScreen).selectProvider(
                    data.providerName,
                    null,
                    null
                )
                return Unit
            }

            23 -> {
                val container = (receiver as CheckableItemHolder).binding
                // android.R.attr.state_checked, negated to clear the checked state
                (container
                    as CheckableItemBinding).icon
                    .setImageState(
                        intArrayOf(
                            16842912 * if (p1 as Boolean) 1 else -1
                        ),
                        true
                    )
                return Unit
            }

            24 -> {
                // A null location never reaches the handler.
                val location = p1 as Location?
                if (location != null) {
                    (receiver as LocationResultHandler).invoke(
                        Pair(location.latitude, location.longitude)
                    )
                }
                return Unit
            }

            25 -> {
                val scope = p1 as SpannedBuilder.SpanScope
                val orderReturn = receiver as ReturnOrderSection
                var index = 0

                // Lists at most the first two products of the order
                for (e in (orderReturn.order.products.take(2))) {
                    val product = e as OrderProductItem
                    // The index is used only to put ", " between names. For products A, B and C,
                    // this writes "A, B" and then the overflow part.
                    if (index > 0) {
                        scope.append(", ")
                    }
                    scope.append(product.name)
                    // Quantity is added, in emphasis style, only when it is above 1.
                    if (product.quantity > 1) {
                        scope.append(" ")
                        scope.withStyle(
                            AppResources.textStyles.emphasis(),
                            LambdaDispatcher(22, product)
                        )
                    }
                    index++
                }

                // The overflow part is appended only when take(2) dropped products, and no
                // separator is written before it.
                if (orderReturn.order.products.size > 2) {
                    scope.withStyle(
                        AppResources.textStyles.emphasis(),
                        ScreenLambdaDispatcher(21, orderReturn)
                    )
                }
                return Unit
            }

            26 -> {
                val container = (receiver as DismissablePresenter).binding
                (container
                    as SwitchRowBinding).toggle
                    .isChecked = p1 as Boolean
                return Unit
            }

            27 -> {
                return getSDKAppID.a(receiver as BuildConfig, p1 as SdkCallbackData)
            }

            28 -> {
                val icon = p1 as DrawableSpec?
                val image = ((receiver as HeaderHolder)
                    .binding as HeaderBinding).ivLeftIcon
                // A null icon hides the view but keeps whatever image resource it had before.
                if (icon != null) {
                    image.setImageResource(icon.resId)
                }
                image.setVisible(icon != null)
                return Unit
            }

            else -> {
                val statement = p1 as SqlStatement
                // This branch handles every caseIndex not listed above. The receiver string is
                // bound to the first placeholder, since SQLite parameter indexes start at 1.
                statement.bindString(1, receiver as String)
                return Unit
            }
        }
    }
}
