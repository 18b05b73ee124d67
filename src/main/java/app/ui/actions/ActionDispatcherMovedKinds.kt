// The branches of ActionDispatcher's when(kind) that were moved out of it, as they stood: kinds 0, 4, 6, 7, 9, 10, 11, 13, 14, 15, 17 (s7: new branches 9 and 15 over the holders their callers hand in stand in ActionDispatcher), 18, 19, (s16: 20, the DHL pick-up's submitted return, is back) 21, 22, 23, 24, 25, 27, 28, else.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into ActionDispatcher once what they name exists. Left out of the build (left-out.txt).
package app.ui.actions

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.location.Location
import android.view.animation.AnimationUtils
import app.account.ReturnItemViewModel
import app.returns2.ReturnsScreen
import app.account.WebScreenEvents
import app.account.AccountConnectedScreen
import app.account.AccountRoute
import app.screens.WebScreenHost
import app.dispatch2.ActionHandler
import app.dispatch2.LambdaDispatcher
import app.ui.ActionCallback
import app.components.ButtonsSpec
import app.components.HeaderHolder
import app.db.SqlStatement
import app.forms.choice.ChoiceAdapterHolder
import app.lookup.ItemResolver
import app.pager.CoroutineLauncher
import app.pager.ListNavigator
import app.pager.ScreenLambdaDispatcher
import app.payment.SdkCallbackData
import screens.shop.ProductSelection
import app.products.productSelectionByAvailability
import app.resources.AppResources
import app.returns2.ReturnOrderSection
import app.returns2.ReturnsEmailEvents
import app.returns2.ReturnsEmailScreen
import app.returns2.ReturnsProviderEvents
import app.returns2.ReturnsProviderScreen
import app.richtext.DrawableSpec
import app.richtext.SpannedBuilder
import app.screens.ActionRunner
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
import app.ui.binding.CheckableItemBinding
import app.ui.binding.HeaderBinding
import app.ui.binding.OptinsBinding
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

            /**
             * Kind 0 returns the value ItemResolver resolves for index p1 in the lookup's source,
             * with its selection and config. Unlike most kinds here, the result is not Unit.
             */
            0 -> {
                val lookup = receiver as ItemLookupSource
                return ItemResolver
                    .resolve(lookup.source, p1 as Int, lookup.selection, lookup.config).value
            }
            /**
             * Kind 4 reloads the list of the ListNavigator receiver.
             */
            4 -> {
                (receiver as ListNavigator).list.reload()
                return Unit
            }
            /**
             * Kind 6 compares p1 with false instead of casting it. So null, true or any
             * non-Boolean value enables the action view.
             */
            6 -> {
                // Only an explicit false disables the view
                (receiver as ChoiceAdapterHolder).actionView.setEnabled(
                    p1 != false
                )
                return Unit
            }
            /**
             * Kind 7 shows or hides the email opt-in. Here p1 must be a non-null Boolean, or the
             * cast throws.
             */
            7 -> {
                ((receiver as OptinsHolder).binding as OptinsBinding).optinEmail
                    .setVisible(p1 as Boolean)
                return Unit
            }
            /**
             * Kind 9 has the screen wrapper open the URL of the link event.
             */
            9 -> {
                (receiver as ScreenWrapper).openLink(
                    (p1 as LinkEvents.OpenLink).url
                )
                return Unit
            }
            /**
             * Kind 10 changes the animated counter. The new text slides in while the old one
             * slides out, and the icon pulses at the same time. Both are timed by the holder's
             * animationDuration.
             */
            10 -> {
                val change = p1 as AnimatedIconEvents.TextChange
                val newValue = change.newValue
                val holder = receiver as AnimatedIconHolder
                val onEnd = change.onEnd
                val binding = holder.binding
                val switcher = binding.counterText
                // Both animations are loaded anew on each change and given the holder's duration.
                // They are set on the switcher before setText, so this text change plays them and
                // lasts as long as the pulse.
                val inAnimation = AnimationUtils.loadAnimation(switcher.context, R.anim.counter_slide_in)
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
                // Each scale runs 1.0 to 1.5 and back to 1.0, and builder.with makes X and Y play
                // together. With a duration of 300 ms, the icon reaches one and a half times its
                // size around 150 ms and ends at its normal size.
                val scaleX = ObjectAnimator.ofFloat(icon, "scaleX", 1.0f, 1.5f, 1.0f)
                scaleX.duration = duration
                val builder = set.play(scaleX)
                val scaleY = ObjectAnimator.ofFloat(icon, "scaleY", 1.0f, 1.5f, 1.0f)
                scaleY.duration = duration
                builder.with(scaleY)
                set.addListener(IconAnimationListener(holder, onEnd))
                set.start()
                return Unit
            }
            /**
             * Kind 13 pushes the help page from the site URLs on the returns screen, using the web
             * page title. When the URLs are null, nothing is pushed.
             */
            13 -> {
                val urls = p1 as SiteUrls?
                if (urls != null) {
                    val title = AppResources.strings.webPageTitle()
                    val webPage =
                        WebPageScreen(title, urls.helpUrl, false, ScreenStyle.Standard, 12)
                    (receiver as ReturnsScreen).push(webPage)
                }
                return Unit
            }
            /**
             * Kind 14 builds the e-card line. The prefix is always appended; the sender's full
             * name follows only when the item has an e-card with a non-null name. With no e-card,
             * the line is the prefix alone.
             */
            14 -> {
                val scope = p1 as SpannedBuilder.SpanScope
                scope.append(AppResources.strings.ecardPrefix())
                val ecard = (receiver as ReturnItemViewModel).item.ecard
                ecard?.senderFullName?.let {
                    scope.append(it)
                }
                return Unit
            }
            /**
             * Kind 15 has the web screen host open the URL of the external link event.
             */
            15 -> {
                (receiver as WebScreenHost).openLink(
                    (p1 as WebScreenEvents.OpenExternalEvent).url
                )
                return Unit
            }
            /**
             * Kind 17 applies new wish list products. They are ignored only when nothing was shown
             * before and the list is empty. Once products have been stored, an empty list is
             * applied like any other.
             */
            17 -> {
                val info = p1 as WishListRepository.ProductsInfo
                val presenter = receiver as WishListPresenter
                if (presenter.lastProducts == null && info.products.isEmpty()) {
                    return Unit
                } else {
                    // The info is stored before the wish list button is shown, and the button's
                    // SwitchedFunction0 kind 4 carries this same info.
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
                    // The filter is read for each product. All keeps every product, Available
                    // keeps those whose selection is SelectionEmpty, and Single keeps those whose
                    // selection is SelectionSingle. Each kept product becomes a WishListItem with
                    // three callbacks bound to the presenter and that product.
                    val wishListItems = info.products.filter { productInPage ->
                        val selection =
                            productSelectionByAvailability(productInPage.product)
                        val filter = presenter.filter
                        if (filter == WishListFilter.All) {
                            true
                        } else if (filter == WishListFilter.Available) {
                            selection == ProductSelection.SelectionEmpty
                        } else if (filter == WishListFilter.Single) {
                            selection == ProductSelection.SelectionSingle
                        } else {
                            // Any other filter value throws.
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
                    // The list ends with the promo item only when info.showPromo is set, then the
                    // footer; listOfNotNull drops whichever is null. For example, three kept
                    // products without promo give four items.
                    val promo = if (info.showPromo) presenter.promoItem else null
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
            /**
             * Kind 19 stores the chosen refund on the view model and moves the step state to 3. It
             * then launches OpenFinalScreenCoroutine with that refund on the view model's
             * dispatcher.
             */
            19 -> {
                val refund = p1 as NewReturn.ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState
                val viewModel = receiver as CreateReturnViewModel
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
            21 -> {
                p1 as ReturnsEmailEvents.PrepareEmailData
                (receiver as ReturnsEmailScreen).prepareEmail(null, null)
                throw NullPointerException()
            }
            /**
             * Kind 22 selects the provider by its name alone; the other two arguments are null.
             */
            22 -> {
                val data = p1 as ReturnsProviderEvents.SelectProviderData
                (receiver as ReturnsProviderScreen).selectProvider(
                    data.providerName,
                    null,
                    null
                )
                return Unit
            }
            /**
             * Kind 23 uses a positive attribute to mark the icon checked and a negative one to
             * clear it; the second argument of setImageState merges this with the view's other
             * states. True gives [16842912], false gives [-16842912].
             */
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
            /**
             * Kind 24 hands a non-null location on as a (latitude, longitude) pair. A null
             * location is ignored.
             */
            24 -> {
                val location = p1 as Location?
                if (location != null) {
                    (receiver as LocationResultHandler).invoke(
                        Pair(location.latitude, location.longitude)
                    )
                }
                return Unit
            }
            /**
             * Kind 25 summarizes the order's products: names are separated by ", ", and a quantity
             * above 1 adds a space and an emphasized part built by LambdaDispatcher 22. With more
             * than two products, one emphasized part from ScreenLambdaDispatcher 21 follows. For
             * example, four products give "A, B" plus that part.
             */
            25 -> {
                val scope = p1 as SpannedBuilder.SpanScope
                val orderReturn = receiver as ReturnOrderSection
                var index = 0

                // Lists at most the first two products of the order
                for (e in (orderReturn.order.products.take(2))) {
                    val product = e as OrderProductItem
                    // The index only decides the separator, so the first name has no leading
                    // comma.
                    if (index > 0) {
                        scope.append(", ")
                    }
                    scope.append(product.name)
                    if (product.quantity > 1) {
                        scope.append(" ")
                        scope.withStyle(
                            AppResources.textStyles.emphasis(),
                            LambdaDispatcher(22, product)
                        )
                    }
                    index++
                }

                if (orderReturn.order.products.size > 2) {
                    scope.withStyle(
                        AppResources.textStyles.emphasis(),
                        ScreenLambdaDispatcher(21, orderReturn)
                    )
                }
                return Unit
            }
            27 -> {
                // Kind 27 returns whatever getSDKAppID.a gives for the BuildConfig receiver and
                // the SDK callback data.
                return getSDKAppID.a(receiver as BuildConfig, p1 as SdkCallbackData)
            }
            /**
             * Kind 28 sets the header's left icon. The image is set only for a non-null spec, and
             * visibility follows its presence, so a null hides the icon without clearing its last
             * image.
             */
            28 -> {
                val icon = p1 as DrawableSpec?
                val image = ((receiver as HeaderHolder)
                    .binding as HeaderBinding).ivLeftIcon
                if (icon != null) {
                    image.setImageResource(icon.resId)
                }
                image.setVisible(icon != null)
                return Unit
            }
            else -> {
                // The fallback binds the receiver string to the statement's first parameter.
                // SQLite parameter indexes start at 1.
                val statement = p1 as SqlStatement
                statement.bindString(1, receiver as String)
                return Unit
            }

// Kind 3, moved later: it names WebViewController.Item and StateMarker.dismiss, which stand nowhere in the tree
// (imports: app.pager.StateMarker, app.pager.WebViewController).
            3 -> {
                (receiver as StateMarker).dismiss(p1 as WebViewController.Item)
                return Unit
            }

// Moved in session 7: kind 11 (AccountConnectedScreen.binding.header.tabs stands nowhere: the connected account screen is a
// logic class that selects its own tabs from AccountConnectedScreen.addTab's state; nothing builds kind 11).
            11 -> {
                // Kind 11 selects the header tab for the route: About is 0, wish list is 1 and
                // orders is 2. A null route leaves the tabs as they are, and any other route
                // throws.
                val route = p1 as AccountRoute?
                val host = receiver as AccountConnectedScreen
                if (route == AccountRoute.AboutRoute.INSTANCE) {
                    host.binding.header.tabs.select(0)
                } else if (route == AccountRoute.MyWishlistRoute.INSTANCE) {
                    host.binding.header.tabs.select(1)
                } else if (route == AccountRoute.MyOrdersRoute.INSTANCE) {
                    host.binding.header.tabs.select(2)
                } else if (route != null) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
