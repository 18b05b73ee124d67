// The branches of ShopCallback's when(kind) that were moved out of it, as they stood: kinds 1, 2, 3, 7, 5, 8, 9, 10, then else (s16: 11, the delivery step's billing address, and 13, a basket part header's count, are back in ShopCallback).
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into ShopCallback once what they name exists. Left out of the build (left-out.txt).
package screens.shop

import app.device.ViewUtils
import io.ktor.client.plugins.websocket.BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.cio.MultipartEvent
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannelOperationsKt
import kotlinx.coroutines.internal.ExceptionsConstructorKt
import app.customisation.BoxHolder
import app.customisation.CustomisationBox
import app.pager.CoroutineLauncher
import app.richtext.setSpannedText
import app.ui.binding.LinearTextBinding3
import app.wishlist.ScreenViewModelFactory
import checkout2.AddressListHolder
import checkout2.BillingAddressSelectionCoroutine
import checkout2.DeliveryStepView
import checkout2.Event
import checkout2.StepDelivery
import com.misavo.models.delivery.AddressData
import app.basket.DeliveryModeHeaderItem
import app.components.RefreshListener
import app.device.ExternalActionHandler
import app.richtext.SpannedBuilder
import app.screens.ScreenWrapper

            1 -> return BuildersKt.q((target as Function1<HttpRequestBuilder, Unit>), (p1 as HttpRequestBuilder))
            2 -> return MultipartEvent.MultipartPart.a(target as MultipartEvent.MultipartPart, p1 as Throwable)
            3 -> return ByteReadChannelOperationsKt.a(target as ByteChannel, p1 as Throwable)
            7 -> return ExceptionsConstructorKt.c((target as java.lang.reflect.Constructor<*>), (p1 as Throwable))
            5 -> {
                p1 as CustomisationBox.OpenExternalNavigatorData
                // Always throws after notifying the holder
                (target as BoxHolder).openUrl(null)
                throw NullPointerException()
            }
            8 -> {
                p1 as Unit
                ExternalActionHandler.handle((target as AddressListHolder).action)
            }
            9 -> {
                val p1 = p1 as List<SpannedBuilder.Span>?
                val c = (target as ScreenViewModelFactory).binding as LinearTextBinding3
                // A null span list leaves the old text in place but hides the view. A non-null
                // list sets the text and shows the view.
                p1?.let { c.tvInfoTaxFree.setSpannedText(it) }
                ViewUtils.setVisible(c.tvInfoTaxFree, p1 != null)
            }
            10 -> {
                p1 as Event.OpenLink
                // Always throws after notifying the view
                (target as DeliveryStepView).handleLink(null)
                throw NullPointerException()
            }
            }
            else -> {
                p1 as Unit
                ExternalActionHandler.handle((target as ScreenWrapper).action)
            }
