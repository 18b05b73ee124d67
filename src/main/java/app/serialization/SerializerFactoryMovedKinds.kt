// The branches of SerializerFactory's when(kind) that were moved out of it, as they stood: kinds 0, 1, 9, 11, 12, 19, 20, 21, 22, 23, 25, 27; and (s4: no caller passes them, they call members their targets lack) 4, 6, 10, 14, 15, 16, 17, 26 and the else branch (kind 24 is back in SerializerFactory, s6; kind 3, s10; kind 12, s11) (PackagingOptionSelection).
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into SerializerFactory once what they name exists. Left out of the build (left-out.txt).
package app.serialization

import app.components.TextElement
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.ui.PopupVC
import app.wishlist.LoadWishListCoroutine
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.http.Url
import io.ktor.http.content.CompressedContentKt
import io.ktor.http.content.OutgoingContent
import io.ktor.util.cio.FileChannelsKt
import kotlinx.serialization.descriptors.SerialDescriptor

            /**
             * Kind 0 builds a descriptor under the fixed serial name
             * kotlinx.serialization.Polymorphic, with no element descriptors and a
             * UiCallbackDispatcher (selector 8) that holds the same serializer. It then hands that
             * descriptor, with the serializer's base class, to Of.c_2, and the branch yields that
             * call's result.
             */
            0 -> {
                val polymorphicSerializer = target as PolymorphicSerializer<*>
                val serialName = "kotlinx.serialization.Polymorphic"
                val kind = Of.d_2.a_2.a
                val descriptor = Of.j_2.c(
                    serialName,
                    kind,
                    emptyArray<SerialDescriptor>(),
                    app.dispatch2.UiCallbackDispatcher(
                        selector = 8,
                        target = polymorphicSerializer,
                    ),
                )
                Of.c_2(descriptor, polymorphicSerializer.baseClass)
            }
            1 -> {
                ((target as List<*>)[0] as oe.o_2).g()
            }
            /**
             * Kind 9 launches a LoadWishListCoroutine for the presenter through CoroutineLauncher.
             * The branch yields Unit, not whatever the launch returns.
             */
            9 -> {
                val wishListPresenter = target as app.wishlist.WishListPresenter
                val coroutine2 = LoadWishListCoroutine(wishListPresenter, null)
                CoroutineLauncher.launch(wishListPresenter, null, null, coroutine2, 15)
                Unit
            }
            /**
             * Kind 11 shows the account service's info text, wrapped in a TextElement, in the
             * section's picker with a default PopupBehavior. A target that is not a
             * ReturnOrderSection throws ClassCastException at the cast.
             */
            11 -> {
                val returnOrderSection = target as app.returns2.ReturnOrderSection
                val pickerState = returnOrderSection.pickerState
                val pickerData = ServiceLocator.accountService.infoText()
                val textElement = TextElement(pickerData)
                pickerState.show(textElement, PopupVC.PopupBehavior())
                Unit
            }
            /**
             * Kinds 19 to 22 each cast the target to the type their library helper takes and
             * return that helper's result unchanged. A target of any other type throws
             * ClassCastException.
             */
            19 -> {
                MultiPartFormDataContent.a(target as ByteArray)
            }
            20 -> {
                Url.e(target as Url)
            }
            21 -> {
                CompressedContentKt.b(target as OutgoingContent.ByteArrayContent)
            }
            22 -> {
                FileChannelsKt.b(target as Lazy<*>)
            }
            23 -> {
                val messageViewModel = target as checkout2.GiftMessageViewModel
                val coroutine = checkout2.DeleteMessageJob(messageViewModel, null)
                CoroutineLauncher.launch(messageViewModel, null, null, coroutine, 15)
                Unit
            }
            /**
             * Kind 25 pushes a StepDelivery built from the summary's own cart state and connected
             * configuration state, so the delivery step works on the same cart. Its first argument
             * is null.
             */
            25 -> {
                val stepSummary = target as checkout2.StepSummary
                val cartState = stepSummary.cartState
                val connectedConfState = stepSummary.connectedConfState
                val stepDelivery = checkout2.StepDelivery(null, cartState, connectedConfState)
                stepSummary.pushScreen(stepDelivery)
                Unit
            }
            /**
             * Kind 27 reads the saved state's checked flag and writes back its negation, so
             * checked becomes unchecked and the reverse.
             */
            27 -> {
                val state = target as app.basket.ReturnFormState
                val savedState = state.savedState
                val isChecked = savedState.isChecked()
                savedState.setChecked(!isChecked)
                Unit
            }

            4 -> {
                (target as app.screens.SimpleWebView).close(null)
                Unit
            }

            /**
             * Kind 6 pushes a wish list only when the root state has a connected configuration;
             * when that is null nothing is pushed and the branch still yields Unit. A root state
             * that is not a RootState throws at the cast.
             */
            6 -> {
                val connectedConfState = (ServiceLocator.getRootState() as RootState).connectedConfState
                connectedConfState?.let { state ->
                    val screen = target as app.account.WishlistScreen
                    val presenter = app.wishlist.WishListPresenter(state)
                    screen.pushScreen(presenter)
                }
                Unit
            }

            /**
             * Kind 10 flips the enabled flag, counting null as false, then reads the flag again
             * and makes the sheet visible only when it is not enabled. Starting from null,
             * changeEnabled(true) is called, and once enabled reads true the sheet is hidden.
             */
            10 -> {
                val sheetContent = target as app.returns2.SheetContent
                val loadingState = sheetContent.contentHolder
                loadingState.changeEnabled(!(loadingState.enabled ?: false))
                sheetContent.sheetState.setVisible(!(loadingState.enabled ?: false))
                Unit
            }

            14 -> {
                (target as screens.shop.ProductAlertViewModel).onAction()
                Unit
            }

            /**
             * Kind 15 handles only a CartArticle; any other article throws ClassCastException at
             * the cast. The removal runs in a coroutine launched on the view model.
             */
            15 -> {
                val customizeProductVM = target as screens.shop.CustomizeProductVM
                val cartArticle = customizeProductVM.article as CustomizeProductVM.Article.CartArticle
                val lineItem = cartArticle.cartItem
                val coroutine = screens.shop.RemoveCustomizationAction(
                    customizeProductVM,
                    lineItem,
                )
                CoroutineLauncher.launch(customizeProductVM) { coroutine.run() }
                Unit
            }

            /**
             * Kind 16 loads the account service's tracking id into the promo codes screen's
             * content view, with true as the second argument.
             */
            16 -> {
                val promoCodesScreen = target as checkout2.PromoCodesScreen
                val accountService = ServiceLocator.accountService
                val trackingId = accountService.trackingId()
                val contentView = promoCodesScreen.contentView
                contentView.load(trackingId, true)
                Unit
            }

            17 -> {
                (target as screens.shop.ProductList).close(null)
                Unit
            }

            26 -> {
                (target as app.basket.RevertDeleteViewModel).onAction()
                Unit
            }

            else -> {
                // The else branch toggles the option's reference in selectedReferences and keeps
                // the checkbox in step. With references {a} and option a, a is removed and the box
                // unchecked; with none, a is added and the box checked.
                val customBinaryViewHolder = target as PackagingOptionSelection
                val optionReference = customBinaryViewHolder.option.reference
                val selectedOptions = customBinaryViewHolder.selectedReferences
                if (selectedOptions.contains(optionReference)) {
                    selectedOptions.remove(customBinaryViewHolder.option.reference)
                    customBinaryViewHolder.optionItem.setChecked(false)
                } else {
                    selectedOptions.add(customBinaryViewHolder.option.reference)
                    customBinaryViewHolder.optionItem.setChecked(true)
                }
                Unit
            }
