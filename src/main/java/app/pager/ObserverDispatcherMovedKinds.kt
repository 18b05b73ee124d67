// The branches of ObserverDispatcher's when(kind) that were moved out of it, as they stood: kinds 0, 3, 4, 5, 7, 9, 10, 12, 13, 14, 16 (as found; s7: a branch 16 over the orders page's holder stands in ObserverDispatcher), 20, 22 (s21: it opens the event's file; 24 likewise its url), 23 (as found; s8: a branch 23 over the returns list's holder stands in ObserverDispatcher), 24, 25, 27, 28 (as found; s7: a branch 28 over ToggleItem's holder stands in ObserverDispatcher).
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into ObserverDispatcher once what they name exists. Left out of the build (left-out.txt).
package app.pager

import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.browser.customtabs.CustomTabsIntent
import app.account.AccountConnectedScreen
import app.account.AccountRoute
import app.account.AccountSettingsHolder
import app.account.WebLinksScreen
import app.account.WebLinksView
import app.anim.LottieCallbackDispatcher
import app.buttons.LoadingButton
import app.buttons.LoadingButtonView
import app.buttons.SuccessAnimationListener
import app.components.ButtonView
import app.components.ClickableView
import app.components.TextInputView
import app.core.ActivityResult
import app.core.FragmentAnimations
import app.countries.CountryItem
import app.databinding.HeaderBinding
import app.databinding.LoadingButtonBinding
import app.databinding.OrdersBinding
import app.databinding.ReturnsBinding
import app.deeplink.SKUri
import app.deeplink.StringFormat
import app.factory.ServiceLocator
import app.inject.Injector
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
import di.ViewUtils
import app.web.InternalWebScreen
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.misavo.models.delivery.AddressCountryData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder


            /**
             * Kind 0 hands an activity result to the earliest queued pending result with the same
             * request code, then drops that entry so it runs once. With queued codes [7, 9, 9] and
             * a result for 9, the first 9 runs and the queue becomes [7, 9]. A null queue or no
             * match ignores the result.
             */
            0 -> {
                val event = value as ActivityResult
                val items = (target as BindingHolder).pendingResults
                if (items != null) {
                    // firstOrNull picks by queue order, so duplicate request codes are served one
                    // result at a time, oldest first.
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
            /**
             * Kind 3 shows a screen in the page's container, or clears it. A pair (screen,
             * animations) replaces the container's fragment with a new FragmentScreen for that
             * screen. A null value removes whatever fragment the container holds.
             */
            3 -> {
                val pair = value as Pair<*, *>?
                val page = target as WebViewPage
                val manager = page.fragmentManager()
                val transaction = manager.beginTransaction()
                if (pair != null) {
                    // Custom animations are set only for a non-null pair with non-null animations.
                    // Pop animations are passed as 0, so none run when the change is popped.
                    val animation = pair.second as FragmentAnimations?
                    if (animation != null) {
                        transaction.setCustomAnimations(animation.enter, animation.exit, 0, 0)
                    }
                }
                val container = page.container
                if (pair != null) {
                    val containerId = container.id
                    val screen = pair.first as Screen
                    val fragment = FragmentScreen()
                    val arguments = Bundle()
                    // The new fragment is given only the screen's viewKey and the full-screen
                    // flag; the screen object itself is not put in the bundle.
                    arguments.putLong("SK_ARGUMENT_VIEW_KEY", screen.viewKey)
                    arguments.putBoolean("SK_ARGUMENT_CAN_SET_FULL_SCREEN", true)
                    fragment.arguments = arguments
                    transaction.replace(containerId, fragment)
                } else {
                    // If the container is already empty, nothing is removed, but the empty
                    // transaction is still committed below.
                    val fragment = manager.findFragmentById(container.id)
                    if (fragment != null) {
                        transaction.remove(fragment)
                    }
                }
                // commit() only schedules the transaction on the manager; the fragment change
                // happens after this call returns.
                transaction.commit()
                Unit
            }
            /**
             * Kind 4 mirrors a nullable enabled flag onto the button. A null value leaves the
             * button's current state untouched.
             */
            4 -> {
                val enabled = value as Boolean?
                val buttonView = target as ButtonView
                if (enabled != null) {
                    (buttonView.binding as Button).isEnabled = enabled
                }
                Unit
            }
            /**
             * Kind 5 sets a debounced click on the view. A missing clickDelay passes false with a
             * 500 ms fallback. A clickDelay of 300 passes true and 300.
             */
            5 -> {
                val action = value as () -> Unit
                val clickable = target as ClickableView
                val button = clickable.binding
                val delay = clickable.state.clickDelay
                ViewUtils.setDebouncedClick(button, action, delay != null, delay ?: 500L)
                Unit
            }
            /**
             * Kind 7 pushes a possibly null text into the input view.
             */
            7 -> {
                val text = value as String?
                (target as TextInputView).setValue(text)
                Unit
            }
            /**
             * Kind 10 forwards the picked country's address data to the address form.
             */
            10 -> {
                val data = value as AddressCountryData
                (target as AddressFormPresenterBase).onCountrySelected(data)
                Unit
            }
            /**
             * Kind 12 reacts to a country pick. When tracking changes, the validate button is
             * enabled only while the pick differs from the initial country. The country code is
             * saved in either case, and the !! throws if the injector scope is not yet set.
             */
            12 -> {
                val country = value as CountryItem
                val viewModel = target as SelectCountryViewModel
                if (viewModel.trackChanges) {
                    viewModel.screenView.validateButton.setEnabled(country != viewModel.initialCountry)
                }
                val scope = Injector.scope!!
                scope.get(CountryPreferences::class).setCountryCode(country.country.code)
                Unit
            }
            /**
             * Kind 13 routes a link from the web screen and returns whether it was handled. Links
             * on the site's host take the internal branches. Every other link goes to the
             * navigator. The only path that returns false is a site-host link that matches no
             * rule.
             */
            13 -> {
                val action = value as SKUri
                val screen = target as WebViewScreen
                var handled = false
                val deepLink = action.path
                val links = screen.siteConfig
                val segment = links.siteUrls()
                // Only the exact scheme "http" is sent outside. An https link on the site host
                // takes the internal branches, as does any other non-http scheme.
                if (action.scheme != "http" && links.host() != null && action.host == links.host()) {
                    // A path that matches the configured site URLs, once normalized, opens in the
                    // in-app web screen.
                    if (segment != null && SiteUrlsHelper.matches(SiteUrlsHelper.normalize(deepLink), segment)) {
                        val config = (ServiceLocator.states() as SessionStates).config()
                        if (config != null) {
                            screen.push(InternalWebScreen(config, deepLink, false))
                        }
                        // handled is true even when no session config exists and nothing is
                        // pushed.
                        handled = true
                    } else if (!deepLink.contains("/apropos/qui-sommes-nous") && !deepLink.contains("/aboutus/born-in-paris")) {
                        if (!deepLink.startsWith("/apropos") && !deepLink.startsWith("/aboutus/born-in-paris")) {
                            // A site-host path such as "/product/123" starts the redirect
                            // coroutine. Any other unmatched path, such as "/other", leaves
                            // handled false.
                            if (deepLink.startsWith("/product/")) {
                                ScopeLaunchers.launch(screen, null, null, TreatRedirectCoroutine(deepLink, screen, null), 15)
                                handled = true
                            }
                        } else {
                            // The Account tab is selected first. The About route opens only for a
                            // logged-in user, but the link counts as handled either way.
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
                    // Only the path of the link is passed to openUrl here, not the whole URL.
                    screen.navigator.openUrl(deepLink)
                    handled = true
                }
                handled
            }
            /**
             * Kind 14 opens the event's URL through the external navigator.
             */
            14 -> {
                val event = value as LinkEvents.OpenUrl
                val url = event.url
                (target as ExternalNavigator).openUrl(url)
                Unit
            }
            /**
             * Kind 16 shows or hides the orders page's "no order yet" box.
             */
            16 -> {
                val show = value as Boolean
                val box = ((target as AccountSettingsHolder).binding as OrdersBinding).boxNoOrderYet
                ViewUtils.setVisible(box, show)
                Unit
            }
            /**
             * Kind 20 opens the URL in a Custom Tab from the view's activity. The string is parsed
             * as-is, with no check that it is a web URL.
             */
            20 -> {
                val action = value as WebLinksScreen.OpenCustomTab
                val url = action.url
                val linksView = target as WebLinksView
                val customTabsIntent = CustomTabsIntent.Builder().build()
                val uri = Uri.parse(url)
                customTabsIntent.launchUrl(linksView.activity, uri)
                Unit
            }
            /**
             * The bare cast smart-casts value, so its file and chooser title are read directly
             * below.
             */
            22 -> {
                value as AccountEditScreen.OpenPdfFromFileData
                (target as AccountEditView).openPdfFromFile(value.file, value.chooserTitle)
                Unit
            }
            /**
             * Kind 23 shows or hides the returns button box.
             */
            23 -> {
                val show = value as Boolean
                val box = ((target as ContactLinksView).binding as ReturnsBinding).boxBtnRetours
                ViewUtils.setVisible(box, show)
                Unit
            }
            /**
             * Kind 24 opens the PDF at the URL with the given chooser title.
             */
            24 -> {
                value as SheetScreen.OpenPdfData
                (target as SheetScreenView).openPdf(value.url, value.chooserTitle)
                Unit
            }
            /**
             * Kind 25 appends the order-reference label, formatted with the section's order
             * reference, to the span being built.
             */
            25 -> {
                val scope = value as SpannedBuilder.SpanScope
                scope.append(StringFormat.format(ServiceLocator.strings.orderReferenceLabel(), (target as ReturnOrderSection).order.reference))
                Unit
            }
            /**
             * Kind 27 drives the loading button. Loading and Idle are singletons compared by
             * equality. Success is matched by type because it carries data that the animation
             * listener receives.
             */
            27 -> {
                val action = value as LoadingButton.State
                val holder = target as LoadingButtonView
                val buttonBinding = holder.binding
                when {
                    action == LoadingButton.State.Loading -> {
                        val binding = buttonBinding as LoadingButtonBinding
                        val label = binding.tvLabel
                        ViewUtils.setVisible(label, false)

                        val loadingView = binding.progressBar
                        ViewUtils.setVisible(loadingView, true)

                        // Clicks are turned off while loading, so the action cannot start twice.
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
                        // Cancelling and clearing earlier listeners keeps a repeated Success from
                        // stacking listeners or finishing an earlier run's callback.
                        animationView.cancelAnimation()
                        animationView.removeAllAnimatorListeners()
                        animationView.addAnimatorListener(SuccessAnimationListener(action, holder))
                        ViewUtils.setVisible(animationView, true)
                        // The key path "**" matches every layer, so the color filter from the
                        // dispatcher applies to the whole animation.
                        animationView.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, LottieCallbackDispatcher(4, holder))
                        animationView.playAnimation()
                    }

                    // Idle restores the label and clicks but does not hide the success animation
                    // view; that is left to whatever ends the animation.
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
            /**
             * Kind 28 shows or hides the screen holder's header.
             */
            28 -> {
                val show = value as Boolean
                val header = ((target as BaseScreenHolder).binding as HeaderBinding).header
                ViewUtils.setVisible(header, show)
                Unit
            }

            /**
             * Kind 9 adds one element to the class descriptor for each map entry of the target.
             * The entry's key is the element name, and its serializer's descriptor is the
             * element's descriptor, in the map's iteration order.
             */
            9 -> {
                val builder = value as ClassSerialDescriptorBuilder
                for (entry in (target as Mf.j_2).e.entries) {
                    builder.element(entry.key as String, (entry.value as KSerializer<*>).descriptor, emptyList())
                }
                Unit
            }
