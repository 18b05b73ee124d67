// The branches of RefreshListener's when(kind) that were moved out of it, as they stood: kinds 1, 2, 3, 4, 5, 8, 9, 13, 15, 16, 17, 18, 19, 20
// (s10: 6, the e-card preview, back in RefreshListener. s16: 18, a basket part header's count, back in it too. s11: the session's app.components.ActionHandler joined in:
// RefreshListener's 9 is the branch ShopFragment's holder takes, the shop's filters list; the 9 below, a
// ToolbarScreenView's right button, stays here; so do the 19 and 20 below, which name classes that stand nowhere:
// RefreshListener's 19 and 20 are the session's branches their callers took, the e-card line and the phone group.)
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into RefreshListener once what they name exists. Left out of the build (left-out.txt).
package app.components

import android.view.GestureDetector
import app.animation.ValueCallbackDispatcher
import app.banner.InfoBannerView
import app.cart.CartItemSpans
import app.cart.CartQuantityItem
import app.common.RedirectUris
import app.customize.CustomisationListener
import app.customize.CustomizeProductViewModel
import app.deeplink.AppLogger
import app.deeplink.CurrencyFormatter
import app.deeplink.SKUri
import app.display.DisplayUtils
import app.events.AppEvent
import app.feed.CloudinaryImageViewHolder
import app.feed.GestureTouchListener
import app.feed.TapGestureListener
import app.map.MapScreenView
import app.options.OptionPicker
import app.pager.BindingHolder
import app.pager.launchSafely
import app.resources.AppResources
import app.richtext.SpannedText
import app.richtext.TextViewSpans
import screens.shop.ProductInfoContract
import app.screens.ProductInfoView
import app.screens.ShopListView
import app.screens.ShopMapView
import app.screens.ToolbarScreenView
import di.ViewUtils
import app.ui.binding.InfoBannerBinding
import app.ui.binding.ProductInfoBinding
import app.ui.binding.ToolbarScreenBinding
import app.web.WebScreenView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.misavo.models.cart.Cart
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.Position

            1 -> {
                // Kind 1, a like button: a null state hides the Lottie view. Otherwise one of two
                // animations is chosen, depending only on whether liked still equals
                // initiallyLiked. The view is then made visible and given the state's enabled
                // flag.
                val state = value as LikeButton.State?
                val view = target as LikeButtonView
                val binding = view.binding
                val lottie = binding.lottieLike
                if (state == null) {
                    ViewUtils.setVisible(lottie, false)
                } else {
                    val initiallyLiked = state.initiallyLiked
                    val liked = state.liked
                    val animation = if (initiallyLiked == liked) {
                        2131820547
                    } else {
                        2131820548
                    }
                    // The view records the last animation it set, so the composition is only set
                    // again when the chosen resource changes; repeated states with the same pair
                    // keep the one already loaded.
                    val current = view.currentAnimation
                    if (current == null || current != animation) {
                        lottie.setAnimation(animation)
                        view.currentAnimation = animation
                    }
                    // "**" matches every key path in the composition, so the color filter callback
                    // (a ValueCallbackDispatcher of kind 4 over this view) reaches all layers. It
                    // is added on each state, not only when the animation changes.
                    lottie.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, ValueCallbackDispatcher(4, lottie))
                    // A liked state plays the animation; an unliked one rests on its first frame
                    // instead of playing.
                    if (liked) {
                        lottie.playAnimation()
                    } else {
                        lottie.frame = 0
                    }
                    val lottieLike = binding.lottieLike
                    ViewUtils.setEnabled(lottieLike, state.enabled)
                    // Needed because the null branch above may have hidden the view on an earlier
                    // state.
                    ViewUtils.setVisible(lottieLike, true)
                }
                Unit
            }
            /**
             * Kind 2, a web screen's URI check: the result tells the caller whether the URI was
             * consumed. Only a redirect URI on a web view that has a callback counts as handled.
             * It counts even without a code parameter, in which case nothing is submitted.
             * Example: a redirect carrying code=a and code=b calls onCodeReceived, then submits
             * "a".
             */
            2 -> {
                val uri = value as SKUri
                var handled = false
                if (RedirectUris.isRedirect(uri)) {
                    val webView = target as WebScreenView
                    if (webView.callback != null) {
                        val codes = uri.parameters["code"]
                        if (codes != null) {
                            val code = codes.firstOrNull()
                            if (code != null) {
                                webView.onCodeReceived()
                                // The submission runs in a coroutine started from the web view, so
                                // this branch returns true at once without waiting for it.
                                webView.launchSafely { webView.submitCode(code) }
                            }
                        }
                        handled = true
                    }
                }
                handled
            }
            /**
             * Kind 3, an image gallery of up to eighteen cells. Taps are read by a GestureDetector
             * fed from a touch overlay laid over the images. Cell sizes are computed from the
             * screen width.
             */
            3 -> {
                val imagesCloudinaryIds = value as List<*>
                val gallery = target as CloudinaryImageViewHolder
                val tapListener = TapGestureListener(gallery)
                val context = gallery.context
                val detector = GestureDetector(context, tapListener)
                val binding = gallery.binding
                binding.touchOverlay.setOnTouchListener(GestureTouchListener(detector))
                // The usable width is the screen width minus one dimension resource counted twice;
                // a second dimension gives the gap between cells.
                val width = DisplayUtils.screenSize(context).x - context.resources.getDimensionPixelSize(2131166219) * 2
                val spacing = context.resources.getDimensionPixelSize(2131166221)
                // Three small cells per row, a large cell spans two of them plus the gap.
                val small = (width - spacing * 2) / 3
                // Example: width 1000 and spacing 20 give small = (1000 - 40) / 3 = 320 and large
                // = 320 * 2 + 20 = 660. A large cell is thus as wide as two small cells plus the
                // gap between them. The integer division drops any remainder.
                val large = small * 2 + spacing
                // Each cell takes the id at a fixed list position; getOrNull gives null for
                // positions past the end of a shorter list. The large cells take positions 0, 8, 9
                // and 17, and the small ones take the rest.
                CloudinaryImageViewHolder.loadImage(binding.iv1, imagesCloudinaryIds.getOrNull(0) as String?, large)
                CloudinaryImageViewHolder.loadImage(binding.iv4, imagesCloudinaryIds.getOrNull(3) as String?, small)
                CloudinaryImageViewHolder.loadImage(binding.iv5, imagesCloudinaryIds.getOrNull(4) as String?, small)
                CloudinaryImageViewHolder.loadImage(binding.iv2, imagesCloudinaryIds.getOrNull(1) as String?, small)
                CloudinaryImageViewHolder.loadImage(binding.iv3, imagesCloudinaryIds.getOrNull(2) as String?, small)
                CloudinaryImageViewHolder.loadImage(binding.iv6, imagesCloudinaryIds.getOrNull(5) as String?, small)
                CloudinaryImageViewHolder.loadImage(binding.iv7, imagesCloudinaryIds.getOrNull(6) as String?, small)
                CloudinaryImageViewHolder.loadImage(binding.iv8, imagesCloudinaryIds.getOrNull(8) as String?, large)
                CloudinaryImageViewHolder.loadImage(binding.iv9, imagesCloudinaryIds.getOrNull(7) as String?, small)
                CloudinaryImageViewHolder.loadImage(binding.iv11, imagesCloudinaryIds.getOrNull(10) as String?, small)
                CloudinaryImageViewHolder.loadImage(binding.iv12, imagesCloudinaryIds.getOrNull(11) as String?, small)
                CloudinaryImageViewHolder.loadImage(binding.iv13, imagesCloudinaryIds.getOrNull(12) as String?, small)
                CloudinaryImageViewHolder.loadImage(binding.iv10, imagesCloudinaryIds.getOrNull(9) as String?, large)
                CloudinaryImageViewHolder.loadImage(binding.iv14, imagesCloudinaryIds.getOrNull(13) as String?, small)
                CloudinaryImageViewHolder.loadImage(binding.iv15, imagesCloudinaryIds.getOrNull(14) as String?, small)
                CloudinaryImageViewHolder.loadImage(binding.iv16, imagesCloudinaryIds.getOrNull(15) as String?, small)
                CloudinaryImageViewHolder.loadImage(binding.iv17, imagesCloudinaryIds.getOrNull(17) as String?, large)
                CloudinaryImageViewHolder.loadImage(binding.iv18, imagesCloudinaryIds.getOrNull(16) as String?, small)
                Unit
            }
            /**
             * Kind 4, a shop map: the position is logged, then handed to the map controller. While
             * the view has no controller, the position is dropped.
             */
            4 -> {
                val position = value as Position
                AppLogger.logger.debug("------ set Position: $position")
                val mapController = (target as ShopMapView).mapController
                mapController?.setPosition(position)
                Unit
            }
            /**
             * Kind 5: a refresh event reloads the shop list. The event is only cast and carries
             * nothing used.
             */
            5 -> {
                value as AppEvent.Refresh
                (target as ShopListView).reload()
                Unit
            }
            /**
             * Kind 8, a product info view: the name goes in as spanned text, the image is loaded,
             * and description and subtitle are set as plain text.
             */
            8 -> {
                val infos = value as ProductInfoContract.Infos
                val view: BindingHolder<*> = target as ProductInfoView
                val binding = view.binding as ProductInfoBinding
                TextViewSpans.setSpannedText(binding.tvProductName, infos.name)
                DisplayUtils.loadImage(binding.image, infos.image)
                binding.tvDescription.text = infos.description
                binding.tvSubtitle.text = infos.subtitle
                Unit
            }
            /**
             * Kind 9: the boolean shows or hides the toolbar's right button of a
             * ToolbarScreenView.
             */
            9 -> {
                val visible = value as Boolean
                val rightButton = ((target as ToolbarScreenView).binding as ToolbarScreenBinding).toolbar.rightButton
                ViewUtils.setVisible(rightButton, visible)
                Unit
            }
            /**
             * Kind 13: any AppEvent clears the map screen's pending selection, whatever the event
             * is.
             */
            13 -> {
                value as AppEvent
                (target as MapScreenView).pendingSelection = null
                Unit
            }
            /**
             * Kind 15, a cart total: CurrencyFormatter formats the cart's totalAmount (with 1000.0
             * as its first argument). The result is placed into the amountFormat string and
             * appended to the span scope.
             */
            15 -> {
                val scope = value as SpannedText.SpanScope
                val text = String.format(
                    AppResources.strings.amountFormat(),
                    CurrencyFormatter.format(1000.0, (target as Cart).totalAmount)
                )
                scope.append(text)
                Unit
            }
            /**
             * Kind 16: the boolean shows or hides the root of an info banner.
             */
            16 -> {
                val visible = value as Boolean
                val root = ((target as InfoBannerView).binding as InfoBannerBinding).root
                ViewUtils.setVisible(root, visible)
                Unit
            }
            /**
             * Kind 17: on a refresh, the customisation view model recomputes canValidate. It
             * becomes true only when the selection's option has a value and isComplete accepts the
             * selection. Without a selection, the previous value stays.
             */
            17 -> {
                value as AppEvent.Refresh
                val viewModel = target as CustomizeProductViewModel
                val selection = viewModel.selection
                if (selection != null) {
                    val canValidate = selection.option.value != null && viewModel.isComplete(selection)
                    viewModel.canValidate.postValue(canValidate)
                }
                Unit
            }
            /**
             * Kind 19, a cart item line: the item label is appended, then a CartItemSpans for the
             * item (given 0) is appended in the accent color.
             */
            19 -> {
                val scope = value as SpannedText.SpanScope
                scope.append(AppResources.strings.itemLabel())
                val color = AppResources.colors.accent()
                val item = target as ProductCartItem
                scope.colored(color, CartItemSpans(item, 0))
                Unit
            }
            /**
             * Kind 20: the chosen option is passed straight to the customisation listener.
             */
            20 -> {
                val choice = value as OptionPicker.Choice
                (target as CustomisationListener).invoke(choice)
                Unit
            }

// Kinds 10, 11, 12 and 14, moved later: library callbacks R8 merged into the class (OkHttp engine config,
// Ktor's request lifecycle and response observer, kotlinx-coroutines' exception constructors); their imports:
import app.http.OkClient
import app.http.RequestInterceptor
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpRequestLifecycleKt
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.client.plugins.observer.ResponseObserverKt
import java.lang.reflect.Constructor
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.internal.ExceptionsConstructorKt
            /**
             * Kinds 10 to 14 pass the target and the value, cast to the types below, to one
             * library function each. The result of that function is what the branch returns.
             */
            10 -> OkHttpConfig.b(target as RequestInterceptor, value as OkClient.Builder)
            11 -> HttpRequestLifecycleKt.a(target as CompletableJob, value as Throwable?)
            12 -> ResponseObserverKt.b(target as Function2<Any?, Any?, Any?>, value as ResponseObserverConfig)
            14 -> ExceptionsConstructorKt.a(target as Constructor<*>, value as Throwable)
