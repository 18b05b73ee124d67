// The branches of ActionCallback's when(kind) that were moved out of it, as they stood: kinds 1, 2, 3 (as found; s7: a branch 3 for the home page's product path stands in ActionCallback), 4, 6, 7, 8, 9, 11, 12.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into ActionCallback once what they name exists. Left out of the build (left-out.txt).
package app.ui

import android.util.TypedValue
import app.callbacks.PermissionResultCallback
import app.cms.blocks.CmsBlock
import app.components.ActionBarPresenter
import app.factory.ServiceLocator
import app.location.LocationCallback
import app.myaccount.MyAccountApi
import app.pager.BindingHolder
import app.pager.CoroutineLauncher
import app.pager.HostActivity
import app.returns2.ReturnMapItem
import app.screens.EShopPushDetailCoroutine
import app.screens.HomeScreen2
import app.state2.RootState
import com.misavo.models.config.SiteUrls
import com.misavo.models.returns.ReturnableAddress
import app.pager.Navigator
import app.products.ProductReference
import com.misavo.screens.account.returns.ReturnsScreen
import app.account.OrderDetailsViewModel
import com.misavo.models.shop.OrderProductItem
import screens.shop.FilterPresenter
import screens.shop.ProductDetail

            /**
             * Kind 2 opens a page block of a collection row. An EShopPushDetailCoroutine is
             * launched through CoroutineLauncher on the HomeScreen2 target, with the configuration
             * state and the block. Without a configuration state, nothing runs.
             */
            2 -> {
                // The configuration state is read from the root state on each tap rather than
                // kept, so a null state skips the whole branch.
                val confState = (ServiceLocator.getRootState() as RootState).getConfState()

                if (confState != null) {
                    val screen = target as HomeScreen2
                    val block = args as CmsBlock.CollectionBlock.PageBlock
                    // The screen is passed both as the launcher and into the coroutine itself. The
                    // two nulls and the coroutine's last null are passed as they stand.
                    CoroutineLauncher.launch(
                        screen,
                        null,
                        null,
                        EShopPushDetailCoroutine(screen, confState, block, null)
                    )
                }
            }
            /**
             * Kind 7 opens the FAQ entry on defective returned items. The label comes from the
             * shared strings, and the URL comes from the site URLs passed as args.
             */
            7 -> {
                val label = ServiceLocator.strings.faqOrderReturnDefectLabel()
                // The args may be null. Then the URL falls back to an empty text, and MyAccountApi
                // is still invoked with the label.
                val urls = args as SiteUrls?
                val url = urls?.faqOrderReturnDefect ?: ""

                (target as MyAccountApi).invoke(label, url)
            }
            /**
             * Kind 8 locates the user for a returnable address on the map. It shows the loading
             * indicator first, then reads the location at once when permission is held, or
             * requests it first.
             */
            8 -> {
                val mapItem = target as ReturnMapItem
                val loading = mapItem.loading
                // The prefix increment stores the new count before the comparison. For example, a
                // count of 0 becomes 1, which gives visible = true, so the indicator shows while
                // this lookup runs.
                val visible = ++loading.count > 0
                loading.indicator.setVisible(visible)

                val address = args as ReturnableAddress
                // The same LocationCallback (kind 3, with the map item and the address) serves
                // both paths. So the address reaches the location result whether or not
                // permissions had to be requested.
                val onLocation = LocationCallback(3, mapItem, address)
                val permissions = ServiceLocator.permissions
                val locationView = mapItem.locationView

                // Both fine and coarse location must be held to skip the request. Otherwise both
                // are requested together, and PermissionResultCallback kind 2 gets the result
                // together with the location callback.
                if (locationView.hasPermissions(permissions.fineLocation(), permissions.coarseLocation())) {
                    locationView.withLocation(onLocation)
                } else {
                    val requested = listOf(permissions.fineLocation(), permissions.coarseLocation())
                    val onResult = PermissionResultCallback(2, mapItem, onLocation)
                    locationView.requestPermissions(requested, onResult)
                }
            }
            /**
             * Kind 9 returns the action bar height in pixels, as the HostActivity's theme defines
             * it.
             */
            9 -> {
                val tv = TypedValue()
                val resolved = (target as HostActivity).theme
                    .resolveAttribute(android.R.attr.actionBarSize, tv, true)
                val holder: BindingHolder<*> = args as ActionBarPresenter

                // When the theme resolves the attribute, its complex dimension is converted with
                // the holder's display metrics (for example, 20dp at density 2.0 gives 40px).
                // Otherwise, a fixed dimension resource is read in pixels.
                return if (resolved) {
                    TypedValue.complexToDimensionPixelSize(
                        tv.data,
                        holder.context.resources.displayMetrics
                    )
                } else {
                    holder.context.resources.getDimensionPixelSize(2131165413)
                }
            }

// Moved in session 4: kinds 1 (CmsBlock.CollectionBlock.ListingBlock), 3 (NavigationTarget.ProductLink.Reference, app.products.ProductReference),
// 6 (com.misavo.screens.account.returns.ReturnsScreen) and 12 (app.pager.Navigator): each names a class that stands nowhere.
            1 -> {
                // Kind 1 opens a product list for a listing block on the HomeScreen2 target, using
                // the block's category id, title and listing. Without a configuration state,
                // nothing opens.
                val confState = (ServiceLocator.getRootState() as RootState).getConfState()

                if (confState != null) {
                    val block = args as CmsBlock.CollectionBlock.ListingBlock
                    val categoryId = block.categoryId
                    val listing = block.listing
                    val title = block.title
                    // Title and listing are passed by name, so every other ProductList parameter
                    // keeps its default.
                    val screen = ProductList(confState, categoryId, title = title, listing = listing)
                    (target as HomeScreen2).push(screen)
                }
            }
            /**
             * Kind 3 opens the detail of a product reference link on the ProductScreenModel
             * target. Only the id is known, so the ProductReference is built with empty texts
             * around it.
             */
            3 -> {
                val confState = (ServiceLocator.getRootState() as RootState).getConfState()

                if (confState != null) {
                    val productId = (args as NavigationTarget.ProductLink.Reference).id
                    val product = ProductReference("", productId, "")
                    val screen = ProductDetail(confState, product)
                    (target as ProductScreenModel).push(screen)
                }
            }
            /**
             * Kind 6 hands the id of the selected order return to the returns screen's presenter.
             */
            6 -> {
                (target as ReturnsScreen).presenter.onLabelSelected((args as OrderReturn).id)
            }
            /**
             * Kind 12 opens the filter panel over the list's catalog products. While the list's
             * catalog is null, nothing opens.
             */
            12 -> {
                val screen = target as ProductList

                if (screen.catalog != null) {
                    val stack = Navigator.stack
                    val products = screen.catalogProducts
                    // The panel gets the catalog products, the CatalogFilter from args, and a
                    // FilterResultHandler built on this list screen. It is pushed on the shared
                    // Navigator stack with the default transition.
                    val handler = FilterResultHandler(screen)
                    val filter = args as CatalogFilter
                    stack.push(
                        FilterPresenter(products, filter, handler),
                        ServiceLocator.transitions.defaultTransition()
                    )
                }
            }

// Moved in session 7: kind 4 (screens.shop.ProductDetail stands nowhere; nothing builds kind 4: the order page's product
// rows call OrderDetailsViewModel.openOrderItem, which does this job) and kind 11 (FilterPresenter.resultHandler/filter/
// dismiss(transition) stand nowhere; nothing builds kind 11: FilterPresenter's validate action hands the result itself).
            4 -> {
                // Kind 4 opens the product detail of an order's product row. A row whose path is
                // null or empty opens nothing.
                val product = target as OrderProductItem

                if (!product.path.isNullOrEmpty()) {
                    val vm = args as OrderDetailsViewModel
                    // The configuration state comes from the view model's root state, and the
                    // detail is pushed through the same view model passed as args.
                    val confState = vm.rootState.getConfState()
                    vm.push(ProductDetail(confState, product))
                }
            }

            /**
             * Kind 11 hands the chosen list (args) and the presenter's filter to its result
             * handler, then dismisses the presenter. The handler runs before the dismissal.
             */
            11 -> {
                val presenter = target as FilterPresenter
                val handler = presenter.resultHandler
                val filter = presenter.filter

                handler.invoke(args as List<*>, filter)
                presenter.dismiss(null)
            }
