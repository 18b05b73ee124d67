package screens.shop

import androidx.recyclerview.widget.RecyclerView

import app.customisation.CustomisationSection
import app.device.ViewUtils
import app.forms.choice.ButtonState
import app.images.ImageViewLoading

import checkout2.NoThanksHolder
import checkout2.StepDelivery
import checkout2.billingAddressSelectionCoroutine
import app.pager.CoroutineLauncher
import com.misavo.models.delivery.AddressData




/**
 * type selects the branch, and each branch casts target and p1 to its own classes, so a mismatched
 * pair fails with ClassCastException.
 */
class ShopCallback(val type: Int, val target: Any) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                // true shows the navigator and hides the list, and false does the reverse, so
                // exactly one of the two is visible.
                val p1 = p1 as Boolean
                val `this` =  target as CrossSellPopinPresenter
                ViewUtils.setVisible(`this`.binding.boxNavigator, p1)
                ViewUtils.setVisible(`this`.binding.list, p1.not())
            }
            // Kinds 1-3 and 7 were Ktor and kotlinx.coroutines lambdas merged into this class; those
            // libraries hold them again, and no caller passes them.
            4 -> (target as CustomisationSection).state = p1 as ButtonState
            // The range is inclusive: "abcdef" with 2..4 gives "cde".
            6 -> return (target as String).substring(p1 as kotlin.ranges.IntRange)
            // The delivery step's billing-address form (GiftStepAction 0): the address it created bills the order.
            11 -> {
                val step = target as StepDelivery
                val address = p1 as AddressData
                CoroutineLauncher.launch(step) { billingAddressSelectionCoroutine(step, address, null) }
            }
            12 -> ImageViewLoading.load((target as NoThanksHolder).binding.iv, p1 as String?, null, 14)
            // A basket part header's count (DeliveryModeHeaderItem, from ReturnsScreenCallback's else branch). The former
            // else branch (ExternalActionHandler.handle of a ScreenWrapper's action) names classes that are not in the
            // tree: moved aside (ShopCallbackMovedKinds.kt).
            13 -> {
                val `this` = target as app.basket.DeliveryModeHeaderItem
                val p1 = p1 as app.richtext.SpannedBuilder.SpanScope
                val y = app.components.RefreshListener(18, `this`)
                // Scales the format to 0.8, every other field kept, then passes it to handler 18.
                p1.scale(0.8f) { y.invoke(this) }
            }
            else -> throw IllegalArgumentException("ShopCallback kind $type is moved aside (ShopCallbackMovedKinds.kt)")
        }
        // Branches that do not return their own result yield Unit.
        return Unit
    }
}
