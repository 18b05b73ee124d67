// The branches of ReturnsScreenCallback's when(kind) that were moved out of it, as they stood: kinds 2, 3, 6, 7 (s16: the else branch, a basket part header's count in its font, is back with ShopCallback 13).
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into ReturnsScreenCallback once what they name exists. Left out of the build (left-out.txt).
package app.dispatch2

import app.richtext.FontSpec
import app.basket.DeliveryModeHeaderItem
import app.richtext.ClientUrl
import screens.shop.ShopCallback
import app.richtext.RichText
import io.ktor.client.plugins.websocket.BuildersKt
import io.ktor.websocket.WebSocketDeflateExtension
import app.di.Router
import app.factory.ServiceLocator
import app.pager.ListDecorator
import app.returnflow.ReturnFlowLambda
import app.returns2.ReturnOrderSection
import app.returns2.ReturnableOrderItem
import app.screens.ScrollRestoreState
import app.screens.ScrollScreen
import app.screens.ScrollScreenView
import app.ui.binding.ScrollListBinding
import com.misavo.models.returns.ReturnableOrder
import com.misavo.screens.account.returns.CreateReturnSelectOrderViewModel

    6 -> BuildersKt.c(owner as String?, extra as (HttpRequestBuilder) -> Unit, p1 as HttpRequestBuilder)

    7 -> WebSocketDeflateExtension.Config.d(owner as (List<*>) -> Unit, extra as (List<*>) -> Unit, p1 as List<*>)


    2 -> {
      // Stores the current scroll offset so the screen can restore that position.
      val scrollY = ((extra as ScrollScreenView).binding as ScrollListBinding).scrollView.scrollY
      (owner as ScrollScreen).restoreState = ScrollRestoreState.Offset(scrollY)
      Unit
    }
    3 -> {
      val orders = p1 as List<ReturnableOrder>
      val viewModel = owner as CreateReturnSelectOrderViewModel
      // update receives true when there are no orders. The rows are still rebuilt, which gives an
      // empty list.
      viewModel.stateFlow.update(orders.isEmpty())
      val strings = ServiceLocator.strings
      val section: ListDecorator = ReturnOrderSection(strings.selectOrderTitle(), strings.selectOrderSubtitle(), null, null, 12)
      // Each row gets its own flow lambda, which captures that order, the view model and the
      // router.
      val rows = orders.map { order -> ReturnableOrderItem(order, ReturnFlowLambda(order, viewModel, extra as Router, 1)) }
      viewModel.formState.updateItems(section.decorate(rows))
      Unit
    }

