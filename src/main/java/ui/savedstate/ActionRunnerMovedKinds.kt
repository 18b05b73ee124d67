// The branches of ActionRunner's when(kind) that were moved out of it, as they stood: kinds 0, 1, 2, 3, 4, 5, 6, 9, 10, 11, 12, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, else.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into ActionRunner once what they name exists. Left out of the build (left-out.txt).
package ui.savedstate

import actions.OkTask
import app.deeplink.UriFactoryTask
import address.AddressBookViewModel
import address.AddressCallback
import address.AddressForm
import address.AddressFormViewModel
import address.SaveBlock
import catalog.FilterSelection
import catalog.ProductViewModel
import catalog.ScreenCallback
import com.misavo.models.shop.Variant
import com.misavo.screens.account.returns.NewReturn
import com.misavo.screens.account.returns.OrderLineItem
import com.misavo.screens.account.returns.ReturnItemWrite
import com.misavo.screens.account.returns.ReturnProductsViewModel
import com.misavo.screens.account.returns.ReturnsViewModel
import confirm.ConfirmBlock
import confirm.ConfirmViewModel
import details.DetailsViewModel
import io.ktor.client.engine.HttpClientEngineBase
import io.ktor.client.request.forms.FormDslKt
import io.ktor.http.cio.CIOMultipartDataBase
import io.ktor.http.cio.MultipartEvent
import io.ktor.http.content.MultipartJvmKt
import io.ktor.http.content.PartData
import io.ktor.util.DeflaterKt
import java.util.zip.Deflater
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import navigation.Navigator
import presenting.ActionController
import rows.PageLink
import rows.ReturnRow
import runtime.Coroutines
import runtime.Screens
import app.screens.EditAddressPresenter
import screens.StatusPanel
import serializers.SerializerErrors
import app.factory.ServiceLocator
import widgets.ChangeWatcher
import widgets.PopupViewModel
import widgets.RefreshBlock
import widgets.RefreshingViewModel

        0 -> (target as AuthenticationBusinessImpl).run {
            lifecycle.a(androidx.savedstate.a_2(this))
        }
        1 -> (target as PluginGeneratedSerialDescriptor).run {
            b?.typeParametersSerializers()
                    ?.map { serializer -> serializer.descriptor }
                    .let { SerializerErrors.compactDescriptors(it) }
        }
        /**
         * Kind 2 hides the panel's controls and makes them non-interactive, then deactivates its
         * session; like every branch here, it ends in Unit so the when gives the same value
         * whatever the kind.
         */
        2 ->
        (target as StatusPanel).run {
            controls.apply { setVisible(false); setInteractive(false) }
            session.setActive(false)
            Unit
        }
        3 -> {
            (target as ActionController).handleAction()
            Unit
        }
        /**
         * Kind 4 toggles: a set hasChanges flag is cleared and the listener is skipped, and the
         * listener runs only when no change is flagged. For example, true becomes false with no
         * call, and the next call runs stateListener.
         */
        4 -> (target as ChangeWatcher).run {
                if (hasChanges) hasChanges = false else stateListener.invoke()
                Unit
            }
        5 -> (target as RefreshingViewModel).run {
            Coroutines.launch(this, null, null, RefreshBlock(this, null), 15)
            Unit
        }
        6 -> {
            (target as PopupViewModel).close(null)
            Unit
        }
        /**
         * Kind 9 builds a return only from the rows where a motive was chosen.
         */
        9 -> (target as ReturnProductsViewModel).run {
            // Keeps the ReturnRow entries whose motive selector has a selection, pairing each
            // row's item with its motive. ifEmpty turns an empty result into null, so three rows
            // with two chosen give two pairs, and none chosen gives null.
            val choices = formState.items.filterIsInstance<ReturnRow>().map {
                row -> row.motiveSelector.selected?.let { row.item to it }
            }.filterNotNull().ifEmpty { null }

            // With no chosen motive, onFinish is never called and the tap has no effect.
            if (choices != null) {
                // The built order is wrapped as a ReturnOrderState, whose order then seeds the
                // products state below.
                val returnState = builderOrder.build().let(NewReturn.ReturnState::ReturnOrderState)
                // Each chosen row becomes one ReturnItemWrite carrying the item's quantity, the
                // motive's id and the order line id.
                val productReturns = choices.map { (item, motive)->
                    ReturnItemWrite(
                            item.quantity,
                            motive.id,
                            OrderLineItem(item.lineItemId)
                    )
                }
                val finalState = NewReturn.ReturnState.ReturnOrderState.ReturnProductsState(
                        returnState.order,
                        productReturns
                )

                onFinish(finalState)
            }
            Unit
        }
        /**
         * Kind 10 shows the link's page by its title, with the current value read from the service
         * locator.
         */
        10 -> (target as PageLink).run {
                presenter.showPage(title, ServiceLocator.current.value())
                Unit
            }
        /**
         * Kind 11 starts the returns view model's load block in a coroutine.
         */
        11 -> (target as ReturnsViewModel).run {
            Coroutines.launch(this, null, null, ReturnsViewModel.LoadBlock(this, null), 15)
            Unit
        }
        12 -> {
            (target as DetailsViewModel).close(null)
            Unit
        }
        14 ->
            (target as ConfirmViewModel).run {
                // Kind 14 asks for confirmation, with OK and cancel running OkTask kind 12 and
                // UriFactoryTask kind 15 on this view model.
                val onOk = OkTask(12, this)
                val onCancel = UriFactoryTask(15, this)
                alerts().confirm(onOk, onCancel)

                // ConfirmBlock starts right after the dialog is asked for, without waiting for the
                // answer.
                Coroutines.start(this, ConfirmBlock(this, null))
                Unit
            }
        15 -> (target as FilterSelection).run {
            // The selection is validated against the products and chosen filters before the
            // selection listener is told.
            onSelectionValidated(products, selectedFilters)
            selectionListener()
            Unit
        }
        16 -> (target as ProductViewModel).run {
            // The selected variant's link, prefixed with the site's base, wins over the product's
            // own link. With neither link, nothing opens.
            val selectedVariant = variantSelector.value as Variant?
            val link = selectedVariant?.link?.let { "https://www.storefront.example$it" } ?: product?.link

            link?.let { buyBox.openLink(it) }
            (variantSelector.value as Variant?)?.let { variantHandler().handle(it) }
            Unit
        }
        17 -> HttpClientEngineBase.a(target as HttpClientEngineBase)
        18 -> FormDslKt.g(target as ByteArray)
        19 -> CIOMultipartDataBase.c(target as MultipartEvent.MultipartPart)
        20 -> MultipartJvmKt.a(target as PartData.FileItem)
        21 -> DeflaterKt.a(target as Deflater)
        22 -> (target as AddressFormViewModel).run {
            // Kind 22 saves through SaveBlock only while the form is pending; otherwise the form
            // closes without saving.
            if (isPending) {
                Coroutines.launch(this, null, null, SaveBlock(this, null), 15)
            } else close(null)
            Unit
        }
        23 -> (target as AddressForm).run {
                // The form is reset before the edit presenter for the draft's country is pushed,
                // with ScreenCallback kind 7 reporting back to this form.
                reset()
                Screens.stack.push(EditAddressPresenter(addressBook, null, draft.country, ScreenCallback(7, this), 18), null)
                Unit
            }
        else -> (target as AddressBookViewModel).run {
                // Every kind not listed above ends here: an AddressForm over the draft and address
                // book opens, with AddressCallback 0 on this view model.
                Navigator.showScreen(
                        navigator,
                        AddressForm(draft, addressBook, AddressCallback(this, 0)),
                        null,
                        62
                )
                Unit
            }
