// The branches of ConnectionLambda's when(kind) that were moved out of it, as they stood: kinds 3, 4, 5, 6, 7, 10, 11, 12, 13, 14, 15, 16, 17, 20, 24.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into ConnectionLambda once what they name exists. Left out of the build (left-out.txt).
package connection

import Xf.s_2
import Xf.v_2
import app.device.ButtonUtils
import app.device.ViewUtils
import app.util.ImageLoader
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientKt
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.auth.providers.BasicAuthConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.cio.CIOHeaders
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteChannelUtilsKt
import java.lang.reflect.Constructor
import kotlinx.coroutines.internal.ExceptionsConstructorKt
import app.catalog.ProductBinder
import app.ui.binding.CheckBoxRowBinding
import app.databinding.ProductRowBinding
import app.databinding.ScrollScreenBinding
import app.ui.util.ButtonUtils
import checkout2.SupportContract
import checkout2.SupportScreen
import com.misavo.models.shop.Item
import screens.search.SearchBox
import screens.shop.ProductDetailContract
import screens.shop.ProductDetailScreen
import screens.shop.ProductDetailViewModel
import screens.shop.ProductListHolder
import screens.shop.ProductSummary
import screens.shop.ProductSummaryHolder
import screens.shop.QuickShopScreen
import app.cart.BindingItem
import app.databinding.DonationBinding
import app.pager.VisibilityView
import screens.account.AccountContract
import screens.account.AccountScreen
import screens.content.ContentScreen
import screens.impact.ImpactContract
import screens.impact.ImpactScreen
import screens.shop.ProductInfoContract
import screens.shop.ProductInfoScreen
import screens.shop.PromoCodeScreen
import screens.shop.QuickShopSheet

            /**
             * Each library kind casts target and p1 to the types shown and returns whatever the
             * called helper returns. An argument of any other type fails its cast with
             * ClassCastException before the helper runs.
             */
            10 -> return HttpClient.a(target as HttpClient, p1 as Throwable)
            11 -> return HttpClientKt.a(target as HttpClientEngine, p1 as Throwable)
            12 -> return OkHttpConfig.a(target as s_2, p1 as v_2.a_2)
            13 -> return BasicAuthConfig.a(target as BasicAuthConfig, p1 as HttpRequestBuilder)
            14 -> return CIOHeaders.a(target as CIOHeaders, p1 as Int)
            15 -> return ByteChannelUtilsKt.a(target as ByteChannel, p1 as Throwable)
            17 -> return ExceptionsConstructorKt.d(target as Constructor<*>, p1 as Throwable)
            /**
             * Kind 3 takes only the URL out of the OpenUrl event and lets the detail screen open
             * it.
             */
            3 -> { val s = p1 as ProductDetailContract.OpenUrl; (target as ProductDetailScreen).openUrl(s.url) }
            /**
             * The order matters. The product is copied with the new variant first, so the binder
             * and the header render both read the selected variant. The size selector gets the
             * variant's items and is marked single-size when there is at most one item, so zero or
             * one item sets it true.
             */
            4 -> { val p = p1 as Variant; val h = target as ProductDetailViewModel; h.product = h.product.copy(variant = p); val l: List<Item> = p.items; h.sizeSelector.setItems(l); h.sizeSelector.isSingleSize.set(p.items.size <= 1); ProductBinder.bind(h.productView, h.product); h.screen.render(ProductDetailViewModel.headerState(p)) }
            5 -> {
                val s = p1 as ProductSummary.Infos
                val u = (target as ProductSummaryHolder).binding as ProductRowBinding
                // Title and description are always set. The old and new prices go through
                // setTextOrHide, and the image is loaded from the summary's URL.
                u.tvTitle.text = s.title
                ImageLoader.load(u.image, s.imageUrl)
                ButtonUtils.setTextOrHide(u.tvProductOldPrice, s.oldPrice)
                ButtonUtils.setTextOrHide(u.tvProductPrice, s.price)
                u.tvDescription.text = s.description
            }
            /**
             * Kind 6 acts only when p1 is true and the screen holds a product. The variant
             * reported as viewed is the selection's variant, or the product's default variant when
             * nothing is selected.
             */
            6 -> { val i = p1 as Boolean; if (i) { val x = target as QuickShopScreen; x.product?.let {
                val y = x.analytics()
                val w = x.selectionState
                val r = w.selectedVariant ?: it.defaultVariant
                y.onVariantViewed(r)
            }
            } }
            /**
             * The arguments are the current scroll offsets negated: at scrollX 0 and scrollY 240
             * they are 0 and -240.
             */
            7 -> { val t = ((target as ProductListHolder).binding as ScrollScreenBinding).scrollView; t.u(-(t.scrollX), false, -(t.scrollY)) }
            16 -> {
                val c = p1 as Char
                val field = (target as SearchBox).searchField
                // Kind 16 appends the typed character to the field's text and treats missing text
                // as empty, so "" plus 'a' gives "a". With no search field the character is
                // dropped.
                if (field != null) {
                    field.setText((field.text ?: "") + c)
                }
            }
            /**
             * Kind 20 passes the dialog event's title, message and button to the support screen
             * unchanged.
             */
            20 -> { val dialog = p1 as SupportContract.ShowDialog
                (target as SupportScreen).showDialog(dialog.title, dialog.message, dialog.button)
            }
            /**
             * Kind 24 sets the row's checkbox straight from p1, with no check against its current
             * state.
             */
            24 -> { val b = p1 as Boolean; ((target as BindingItem<*>).binding as CheckBoxRowBinding).checkbox.isChecked = b }
            // Moved in session 3 (account): kinds 1, 2, 8, 9, 18, 21, 23 and the else branch name classes or members that stand
            // nowhere (VisibilityView.player/isPaused/autoPlay, ProductInfoScreen, PromoCodeScreen.navigator, QuickShopSheet,
            // ContentScreen, BindingItem/DonationBinding, AccountScreen, ImpactScreen); their callers hand in other targets
            // (VideoBlockItem2, GiftCardScreen's holder, QuickShop, CatalogImageItem, ProductsItem, ContactScreen's holder).
            // true resumes the player view and restores autoPlay; false pauses it and stops
            // playback.
            1 -> { val b = p1 as Boolean; val v = target as VisibilityView; if (b) { v.isPaused = false; v.player.playerView.onResume(); v.player.setPlaying(v.autoPlay) } else { v.isPaused = true; v.player.playerView.onPause(); v.player.setPlaying(false) } }
            /**
             * Kind 2 passes only the link event's URL to the product info screen.
             */
            2 -> { val s = p1 as ProductInfoContract.OpenLink; (target as ProductInfoScreen).openLink(s.url) }
            /**
             * Kind 8 hands the promo string to the screen's navigator as a URL, unchanged.
             */
            8 -> { val s = p1 as String; (target as PromoCodeScreen).navigator.openUrl(s) }
            /**
             * Kind 9 does nothing while the sheet has no product. Otherwise the selection listener
             * is told first, and then the size picker is given the variant's items and its
             * selected item.
             */
            9 -> { val p = p1 as Variant; val g = target as QuickShopSheet
                g.product?.let {
                    g.selectionListener.onVariantSelected(it, p, p.selectedItem)
                    val k = g.sizePicker
                    k.setItems(p.items)
                    k.setSelected(p.selectedItem)
                }
            }
            /**
             * Kind 18, like kind 8, hands the string straight to the content screen's navigator.
             */
            18 -> { val r = p1 as String; (target as ContentScreen).navigator.openUrl(r) }
            23 -> {
                val g = p1 as AccountContract.OpenLink
                (target as AccountScreen).openLink(null)
                throw NullPointerException()
            }
            else -> { val a = p1 as ImpactContract.OpenWebsite; (target as ImpactScreen).openUrl("https://www.partner.example/") }
