package app.pager

import android.view.ViewGroup
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.account.AccountConnectedScreen
import app.account.AccountRoute
import app.account.AccountSettingsDelegate
import app.account.AccountSettingsHolder
import app.account.OrderAddressItem
import app.account.PersonalInfosViewModel
import app.account.ShareDelegate
import app.account.WebLinksScreen
import app.account.WebLinksView
import app.account.WishlistScreen
import app.anim.LottieCallbackDispatcher
import app.buttons.LoadingButton
import app.buttons.LoadingButtonView
import app.buttons.SuccessAnimationListener
import app.components.ActionView
import app.components.ButtonView
import app.components.ClickableView
import app.forms.choice.ChoiceCarouselView
import app.components.TextInputView
import app.core.ActivityResult
import app.core.FragmentAnimations
import app.countries.CountryItem
import app.databinding.GiftCardFieldsBinding
import app.databinding.HeaderBinding
import app.databinding.LoadingButtonBinding
import app.databinding.OrdersBinding
import app.databinding.ReturnsBinding
import app.deeplink.SKUri
import app.deeplink.StringFormat
import app.factory.ServiceLocator
import app.inject.Injector
import app.lists.ListItem
import app.preferences.CountryPreferences
import app.account.AccountEditScreen
import app.profile.AccountEditView
import app.returns2.BaseScreenHolder
import app.returns2.ContactLinksView
import app.returns2.ReturnOrderSection
import app.returns2.SheetScreen
import app.returns2.SheetScreenView
import app.richtext.SpannedBuilder
import app.screens.AddressFormPresenterBase
import app.screens.ExternalNavigator
import app.screens.LinkEvents
import app.screens.MainScreen
import app.screens.MainTab
import app.screens.SelectCountryViewModel
import app.screens.SiteUrlsHelper
import app.screens.TreatRedirectCoroutine
import app.screens.WebViewScreen
import app.session.SessionStates
import app.ui.InputAlertView
import di.ViewUtils
import app.web.InternalWebScreen
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.android.material.tabs.TabLayoutMediator
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.shop.OrderProductItem
import com.misavo.models.shop.ProductWithDataInterface
import connection.ConnectionWeb
import credits.GiftCardFieldsItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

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
            0 -> {
                val event = value as ActivityResult
                val items = (target as BindingHolder).pendingResults
                if (items != null) {
                    // Only the first pending entry with a matching requestCode is consumed. A
                    // duplicate stays queued until another result with the same code arrives.
                    val pendingConsumer = items.firstOrNull { (it as BaseItem.PendingResult).requestCode == event.requestCode } as BaseItem.PendingResult?
                    if (pendingConsumer != null) {
                        val products = event.data
                        // Dispatch the result to the callback that was waiting for it
                        pendingConsumer.callback.invoke(products)
                        // Remove from queue after consuming
                        items.remove(pendingConsumer)
                    }
                }
                Unit
            }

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

            3 -> {
                val pair = value as Pair<*, *>?
                val page = target as WebViewPage
                val manager = page.fragmentManager()
                val transaction = manager.beginTransaction()
                if (pair != null) {
                    val animation = pair.second as FragmentAnimations?
                    if (animation != null) {
                        // Only the enter and exit animations are set. The pop animations stay 0,
                        // meaning none.
                        transaction.setCustomAnimations(animation.enter, animation.exit, 0, 0)
                    }
                }
                val container = page.container
                // A null pair clears the container by removing its current fragment. Otherwise a
                // new ScreenFragment, keyed by the screen's viewKey, replaces it.
                if (pair != null) {
                    val containerId = container.id
                    val screen = pair.first as Screen
                    val fragment = FragmentScreen()
                    val arguments = Bundle()
                    arguments.putLong("SK_ARGUMENT_VIEW_KEY", screen.viewKey)
                    arguments.putBoolean("SK_ARGUMENT_CAN_SET_FULL_SCREEN", true)
                    fragment.arguments = arguments
                    transaction.replace(containerId, fragment)
                } else {
                    val fragment = manager.findFragmentById(container.id)
                    if (fragment != null) {
                        transaction.remove(fragment)
                    }
                }
                // commit() schedules the transaction, so the fragment change is not visible
                // immediately after this line.
                transaction.commit()
                Unit
            }

            4 -> {
                val enabled = value as Boolean?
                val buttonView = target as ButtonView
                // A null value leaves the button's enabled state unchanged.
                if (enabled != null) {
                    (buttonView.binding as Button).isEnabled = enabled
                }
                Unit
            }

            5 -> {
                val action = value as () -> Unit
                val clickable = target as ClickableView
                val button = clickable.binding
                val delay = clickable.state.clickDelay
                // Without a clickDelay, the flag is false and 500 ms is passed as the delay.
                ViewUtils.setDebouncedClick(button, action, delay != null, delay ?: 500L)
                Unit
            }

            6 -> {
                val error = value as String?
                (target as ChoiceCarouselView<*>).setError(error)
                Unit
            }

            7 -> {
                val text = value as String?
                (target as TextInputView).setValue(text)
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

            9 -> {
                val builder = value as ClassSerialDescriptorBuilder
                for (entry in (target as Mf.j_2).e.entries) {
                    // Each map entry becomes one descriptor element, named by its key and carrying
                    // no annotations. Element order follows the map's iteration order.
                    builder.element(entry.key as String, (entry.value as KSerializer<*>).descriptor, emptyList())
                }
                Unit
            }

            10 -> {
                val data = value as AddressCountryData
                (target as AddressFormPresenterBase).onCountrySelected(data)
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

            12 -> {
                val country = value as CountryItem
                val viewModel = target as SelectCountryViewModel
                if (viewModel.trackChanges) {
                    // The validate button is enabled only while the choice differs from the
                    // initial country. The country code is saved whether or not changes are
                    // tracked.
                    viewModel.screenView.validateButton.setEnabled(country != viewModel.initialCountry)
                }
                // Throws if Injector.scope has not been set.
                val scope = Injector.scope!!
                scope.get(CountryPreferences::class).setCountryCode(country.country.code)
                Unit
            }

            13 -> {
                val action = value as SKUri
                val screen = target as WebViewScreen
                var handled = false
                val deepLink = action.path
                val links = screen.siteConfig
                val segment = links.siteUrls()
                // Only the exact "http" scheme is sent out, so "https" links to the site host stay
                // in the app. Other hosts, or a missing site host, go to the navigator.
                if (action.scheme != "http" && links.host() != null && action.host == links.host()) {
                    // A path matching the site URLs counts as handled even when no session config
                    // exists to open it.
                    if (segment != null && SiteUrlsHelper.matches(SiteUrlsHelper.normalize(deepLink), segment)) {
                        val config = (ServiceLocator.states() as SessionStates).config()
                        if (config != null) {
                            screen.push(InternalWebScreen(config, deepLink, false))
                        }
                        handled = true
                    } else if (!deepLink.contains("/apropos/qui-sommes-nous") && !deepLink.contains("/aboutus/born-in-paris")) {
                        if (!deepLink.startsWith("/apropos") && !deepLink.startsWith("/aboutus/born-in-paris")) {
                            if (deepLink.startsWith("/product/")) {
                                ScopeLaunchers.launch(screen, null, null, TreatRedirectCoroutine(deepLink, screen, null), 15)
                                handled = true
                            }
                        } else {
                            // The About route opens only for a signed-in user. Otherwise only the
                            // Account tab is selected.
                            MainScreen.selectTab(MainTab.Account)
                            if ((ServiceLocator.states() as SessionStates).user() != null) {
                                AccountConnectedScreen.open(AccountRoute.About)
                            }
                            handled = true
                        }
                    } else {
                        val loaded = links.siteUrls()
                        if (loaded != null) {
                            SiteUrlsHelper.openAboutUs(loaded)
                        }
                        handled = true
                    }
                } else {
                    screen.navigator.openUrl(deepLink)
                    handled = true
                }
                // The result is false only for a same-host path matched by none of the rules
                // above, which leaves it to the caller.
                handled
            }

            14 -> {
                val event = value as LinkEvents.OpenUrl
                val url = event.url
                (target as ExternalNavigator).openUrl(url)
                Unit
            }

            15 -> {
                val action = value as String
                (target as AccountSettingsDelegate).navigator.openUrl(action)
                Unit
            }

            16 -> {
                val show = value as Boolean
                val box = ((target as AccountSettingsHolder).binding as OrdersBinding).boxNoOrderYet
                ViewUtils.setVisible(box, show)
                Unit
            }

            17 -> {
                val data = value as ProductWithDataInterface
                val screen = target as WishlistScreen
                ScopeLaunchers.launch(screen, null, null, WishlistScreen.WishlistAlertRemoveCoroutine(screen, data, null), 15)
                Unit
            }

            18 -> {
                value as OrderAddressItem.OpenPdfData
                (target as ShareDelegate).openPdf(null, null)
                throw NullPointerException()
            }

            19 -> {
                value as ActionView.Click
                (target as PersonalInfosViewModel).refresh()
                Unit
            }

            20 -> {
                val action = value as WebLinksScreen.OpenCustomTab
                val url = action.url
                val linksView = target as WebLinksView
                // A default Custom Tabs intent, launched from the view's activity.
                val customTabsIntent = CustomTabsIntent.Builder().build()
                val uri = Uri.parse(url)
                customTabsIntent.launchUrl(linksView.activity, uri)
                Unit
            }

            21 -> {
                val text = value as String?
                ((target as GiftCardFieldsItem).binding as GiftCardFieldsBinding).valueText.text = text
                Unit
            }

            22 -> {
                value as AccountEditScreen.OpenPdfFromFileData
                (target as AccountEditView).openPdfFromFile(null, null)
                throw NullPointerException()
            }

            23 -> {
                val show = value as Boolean
                val box = ((target as ContactLinksView).binding as ReturnsBinding).boxBtnRetours
                ViewUtils.setVisible(box, show)
                Unit
            }

            24 -> {
                value as SheetScreen.OpenPdfData
                (target as SheetScreenView).openPdf(null, null)
                throw NullPointerException()
            }

            25 -> {
                val scope = value as SpannedBuilder.SpanScope
                // The localized label is formatted with the order's reference.
                scope.append(StringFormat.format(ServiceLocator.strings.orderReferenceLabel(), (target as ReturnOrderSection).order.reference))
                Unit
            }

            26 -> {
                val scope = value as SpannedBuilder.SpanScope
                // The quantity is shown in parentheses, so 3 becomes "(3)".
                scope.append("(${(target as OrderProductItem).quantity})")
                Unit
            }

            27 -> {
                val action = value as LoadingButton.State
                val holder = target as LoadingButtonView
                val buttonBinding = holder.binding
                // Loading and Idle are compared by equality, while Success is matched by type. The
                // button is clickable only in Idle.
                when {
                    action == LoadingButton.State.Loading -> {
                        val binding = buttonBinding as LoadingButtonBinding
                        val label = binding.tvLabel
                        ViewUtils.setVisible(label, false)

                        val loadingView = binding.progressBar
                        ViewUtils.setVisible(loadingView, true)

                        binding.root.isClickable = false
                    }

                    action is LoadingButton.State.Success -> {
                        val binding = buttonBinding as LoadingButtonBinding
                        val label = binding.tvLabel
                        ViewUtils.setVisible(label, false)

                        val loadingView = binding.progressBar
                        ViewUtils.setVisible(loadingView, false)

                        binding.root.isClickable = false

                        val animationView = binding.animationView
                        // The running animation and its old listeners are cleared first, so a
                        // repeated Success does not fire the finish listener twice.
                        animationView.cancelAnimation()
                        animationView.removeAllAnimatorListeners()
                        animationView.addAnimatorListener(SuccessAnimationListener(action, holder))
                        ViewUtils.setVisible(animationView, true)
                        // The "**" key path applies the colour filter to every layer of the
                        // animation.
                        animationView.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, LottieCallbackDispatcher(4, holder))
                        animationView.playAnimation()
                    }

                    action == LoadingButton.State.Idle -> {
                        val binding = buttonBinding as LoadingButtonBinding
                        val label = binding.tvLabel
                        ViewUtils.setVisible(label, true)

                        val loadingView = binding.progressBar
                        ViewUtils.setVisible(loadingView, false)

                        binding.root.isClickable = true
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            28 -> {
                val show = value as Boolean
                val header = ((target as BaseScreenHolder).binding as HeaderBinding).header
                ViewUtils.setVisible(header, show)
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
