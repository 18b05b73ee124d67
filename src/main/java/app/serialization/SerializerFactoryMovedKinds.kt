// The branches of SerializerFactory's when(kind) that were moved out of it, as they stood: kinds 0, 1, 3, 9, 11, 12, 19, 20, 21, 22, 23, 25, 27.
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

            // Builds the same descriptor as PolymorphicSerializer.lazyDescriptor, so both must
            // change together.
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
            3 -> {
                val viewModel = target as app.screens.CheckoutViewModel
                // reset runs first, and show then receives current as read after the reset.
                viewModel.reset()
                viewModel.show(viewModel.current)
                Unit
            }
            9 -> {
                val wishListPresenter = target as app.wishlist.WishListPresenter
                val coroutine2 = LoadWishListCoroutine(wishListPresenter, null)
                // Uses the same launch arguments as the other launch calls in this class.
                CoroutineLauncher.launch(wishListPresenter, null, null, coroutine2, 15)
                Unit
            }
            11 -> {
                val returnOrderSection = target as app.returns2.ReturnOrderSection
                val pickerState = returnOrderSection.pickerState
                val pickerData = ServiceLocator.accountService.infoText()
                val textElement = TextElement(pickerData)
                pickerState.show(textElement, PopupVC.PopupBehavior())
                Unit
            }
            12 -> {
                val adapterRow = target as app.returns2.ReturnMotiveRow
                val isChecked = adapterRow.row.isChecked()
                val checkableView = adapterRow.row
                val observableBoolean = adapterRow.motiveSelector
                // Three cases. If checked, clear the motive and toggle. If unchecked with a motive
                // present, toggle only. Otherwise the delegate passes through false and ends at
                // true.
                if (isChecked) {
                    observableBoolean.setValue(null)
                    adapterRow.setSelected(!checkableView.isChecked())
                } else if (!checkableView.isChecked() && observableBoolean.current != null) {
                    adapterRow.setSelected(!checkableView.isChecked())
                } else {
                    observableBoolean.delegate.update(false)
                    observableBoolean.delegate.update(true)
                }
                Unit
            }
            19 -> {
                // Branches 19 to 22 return the library call's result instead of Unit.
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
            25 -> {
                val stepSummary = target as checkout2.StepSummary
                val cartState = stepSummary.cartState
                val connectedConfState = stepSummary.connectedConfState
                // The delivery step reuses the summary's cart and connected states, so both
                // screens work on the same state objects.
                val stepDelivery = checkout2.StepDelivery(null, cartState, connectedConfState)
                stepSummary.pushScreen(stepDelivery)
                Unit
            }
            27 -> {
                val state = target as app.basket.ReturnFormState
                val savedState = state.savedState
                val isChecked = savedState.isChecked()
                // Flips the saved checked flag. For example, true becomes false.
                savedState.setChecked(!isChecked)
                Unit
            }
