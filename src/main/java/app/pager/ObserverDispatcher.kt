package app.pager

import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import app.account.AccountSettingsDelegate
import app.account.boxNoOrderYet
import app.account.OrderAddressItem
import app.account.PersonalInfosViewModel
import app.account.ShareDelegate
import app.account.WishlistScreen
import app.components.ActionView
import app.forms.choice.ChoiceCarouselView
import app.databinding.GiftCardFieldsBinding
import app.richtext.SpannedBuilder
import app.screens.MainScreen
import app.screens.MainTab
import app.ui.InputAlertView
import di.ViewUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.misavo.models.shop.OrderProductItem
import com.misavo.models.shop.ProductWithDataInterface
import connection.ConnectionWeb
import credits.GiftCardFieldsItem

// One observer callback per kind, applied to the target it was created with.
class ObserverDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : Function1<Any?, Any> {

    /**
     * Each kind expects its own value and target types, and a mismatched pair fails the cast with
     * a ClassCastException. Every branch returns Unit except kind 13, which returns whether the
     * link was handled.
     */
    override fun invoke(value: Any?): Any {
        return when (kind) {

            // Holders of items whose id is missing from the new list are dropped first, while
            // view.items still holds the old list.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val screens = value as List<Triple<BaseItem<ViewGroup>, Any, () -> Unit>>
                val view = target as ScreenListView
                for (screen in view.items) {
                    if (screens.none { it.first == screen.first }) {
                        view.viewsByItem.remove(screen.first)
                    }
                }

                val skipDiff = !view.animate
                val adapter = view.adapter
                if (!skipDiff) {
                    // The old list is captured before view.items is replaced, so DiffCallback
                    // compares old against new. view.items must already hold the new list when
                    // updates are dispatched, because the adapter reads it on notification.
                    val previousList = view.items
                    val callback = ScreenListView.DiffCallback(previousList, screens)
                    view.items = screens
                    DiffUtil.calculateDiff(callback).dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
                } else {
                    // With skipDiff, the whole list is rebound at once, with no per-item change
                    // events.
                    view.items = screens
                    // Notify the adapter of changes to the list
                    adapter.notifyDataSetChanged()
                }
                Unit
            }

            2 -> {
                val pages = value as List<*>
                val holder = target as TabPageHolder
                // The previous mediator is detached before a new one is attached, so only one
                // mediator keeps the tabs and pager in sync.
                holder.tabLayoutMediator?.takeIf { it.isAttached }?.detach()
                val adapter = TabConfigAdapter(pages, holder)
                val tabLayout = holder.tabLayout
                val viewPager = holder.viewPager2
                val mediator = TabLayoutMediator(tabLayout, viewPager, adapter)
                mediator.attach()
                holder.tabLayoutMediator = mediator
                val pagerAdapter = viewPager.adapter
                // Tabs show only with two or more pages. A missing adapter counts as zero pages,
                // so for example 1 page hides the tab layout.
                if ((pagerAdapter?.itemCount ?: 0) > 1) {
                    ViewUtils.setVisible(tabLayout, true)
                } else {
                    ViewUtils.setVisible(tabLayout, false)
                }
                Unit
            }

            6 -> {
                val error = value as String?
                (target as ChoiceCarouselView<*>).setError(error)
                Unit
            }

            8 -> {
                val newText = value as String?
                val view = target as InputAlertView
                val currentText = view.editText?.text?.toString()
                // Text is written only when it differs. This avoids resetting the cursor and
                // re-firing text watchers when the user's own edit comes back.
                if (currentText != newText) {
                    view.editText?.setText(newText)
                }
                Unit
            }

            11 -> {
                val tab = value as MainTab?
                val pendingTab = MainScreen.pendingTab
                val screen = target as MainScreen
                // A recognised tab clears pendingTab, so the request is not replayed. A null tab
                // leaves pendingTab as it is.
                when (tab) {
                    MainTab.Home -> {
                        screen.tabs.select(screen.homeScreen)
                        pendingTab.setValue(null)
                    }
                    MainTab.Shop -> {
                        screen.tabs.select(screen.shopScreen)
                        pendingTab.setValue(null)
                    }
                    MainTab.Favorites -> {
                        screen.tabs.select(screen.favoritesScreen)
                        pendingTab.setValue(null)
                    }
                    MainTab.Account -> {
                        screen.tabs.select(screen.accountScreen)
                        pendingTab.setValue(null)
                    }
                    else -> {
                    }
                }
                Unit
            }

            15 -> {
                val action = value as String
                (target as app.account.AccountFormViewModel).stateHolder.openUrl(action)
                Unit
            }

            // ToggleItem's row: whether it unfolds shows its header (the tappable label line of its ThreeColumnBinding).
            // The branch as found (BaseScreenHolder/HeaderBinding, the release build's names of that holder and binding)
            // stands aside.
            28 -> {
                val show = value as Boolean
                val header = ((target as BindingHolder<*>).binding as app.ui.binding.ThreeColumnBinding).header
                ViewUtils.setVisible(header, show)
                Unit
            }

            // The orders list page's "no order yet" box (app.account.ReturnsScreen's holder over the page's layout,
            // ConstraintListBinding2); the branch as found (AccountSettingsHolder/OrdersBinding) stands aside.
            16 -> {
                val show = value as Boolean
                val box = ((target as app.account.OrderItemHolder).binding as app.ui.binding.ConstraintListBinding2).boxNoOrderYet
                ViewUtils.setVisible(box, show)
                Unit
            }

            17 -> {
                val data = value as ProductWithDataInterface
                val screen = target as WishlistScreen
                CoroutineLauncher.launch(screen, null, null, { screen.alertRemove(data) }, 15)
                Unit
            }

            18 -> {
                value as OrderAddressItem.OpenPdfData
                // The order's PDF is shared by its url (an event without a url shares nothing).
                value.url?.let { (target as ShareDelegate).sharePdf(it, value.chooserTitle ?: "") }
                Unit
            }

            19 -> {
                value as ActionView.Click
                (target as PersonalInfosViewModel).refresh()
                Unit
            }

            21 -> {
                val text = value as String?
                ((target as GiftCardFieldsItem).binding as GiftCardFieldsBinding).valueText.text = text
                Unit
            }

            23 -> {
                // The returns list's new-return button (ReturnsSection's holder over refresh_list, where the button
                // stands alone: it is its own box).
                val show = value as Boolean
                val box = ((target as app.returns2.ListScreenPresenter).binding as app.ui.binding.RefreshListBinding).returnsButton
                ViewUtils.setVisible(box, show)
                Unit
            }

            26 -> {
                val scope = value as SpannedBuilder.SpanScope
                // The quantity is shown in parentheses, so 3 becomes "(3)".
                scope.append("(${(target as OrderProductItem).quantity})")
                Unit
            }

            else -> {
                // Every kind not listed above reloads the web view. The value is only cast and is
                // not used.
                value as String?
                (target as ConnectionWeb).webView.reload()
                Unit
            }
        }
    }
}
