/*
 * Produces one value per instance, chosen by the fixed selector each time the instance is invoked
 * as a zero-argument function. The values are serializers for several model types, new screen and
 * loader objects, the analytics service from the app container, or navigation side effects that
 * return Unit. The class keeps no state between calls apart from the selector.
 */
package app.lookbook

import app.account.AccountFormViewModel
import app.analytics.AnalyticsInterface
import app.components.ProfileScreen
import app.factory.ServiceLocator
import app.pager.DefaultScreenState
import app.state2.RootState
import app.util.AppContainer
import app.wishlist.ScreenViewModelHost
import cart.ConfigLoader
import com.misavo.model.models.TypologyFilter
import com.misavo.model.models.capadresse.Address
import com.misavo.model.models.jolicode.PositionV2
import com.misavo.models.cart.PromoCode
import com.misavo.models.delivery.DeliveryModeType
import com.misavo.models.delivery.InputType
import com.misavo.models.returns.AdditionalInformation
import com.misavo.models.shop.Media
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonPrimitive

class LazyInitializer(
    val selector: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (selector) {
            0 -> InputType.serializer()
            1 -> ListSerializer(PromoCode.serializer())
            2 -> MapSerializer(String.serializer(), String.serializer())
            3 -> DeliveryModeType.serializer()
            // Unlike the cases around it, this one returns a SerialDescriptor rather than a
            // serializer, so callers must not cast the result to KSerializer.
            4 -> JsonPrimitive.serializer().descriptor
            // Describes a map whose string keys point to string-to-string maps, for example {"a":
            // {"b": "c"}}.
            5 -> MapSerializer(
                String.serializer(),
                MapSerializer(String.serializer(), String.serializer()),
            )
            6 -> ListSerializer(AdditionalInformation.serializer())
            7 -> ListSerializer(String.serializer())
            8 -> Media.MediaType.serializer()
            9 -> ListSerializer(Media.serializer())
            // Selectors 10 and 12 do nothing and just return Unit.
            10 -> Unit
            11 -> ScreenViewModelHost()
            12 -> Unit
            13 -> {
                // The cast throws ClassCastException if the root state is not a RootState, and a
                // null confState pushes nothing.
                val confState = (ServiceLocator.getRootState() as RootState).confState
                confState?.let { state ->
                    DefaultScreenState.instance.push(
                        AccountFormViewModel(state),
                        null,
                    )
                }
                Unit
            }
            // Selectors 14-17 and 19-22 were lazy values of the 3-D Secure SDK and of Ktor merged
            // into this class; those libraries hold them again, and no caller passes them.
            18 -> {
                // removeAbove runs only when the back stack holds a screen.
                DefaultScreenState.instance.currentState.screens.firstOrNull()?.removeAbove()
                Unit
            }
            23 -> ConfigLoader()
            // AppContainer.instance must be set before this runs, or the !! throws
            // NullPointerException; selector 26 does the same lookup.
            24 -> AppContainer.instance!!.get(AnalyticsInterface::class) as AnalyticsInterface
            25 -> ProfileScreen(null)
            26 -> AppContainer.instance!!.get(AnalyticsInterface::class) as AnalyticsInterface
            27 -> ListSerializer(TypologyFilter.serializer())
            // Any selector not matched above, such as 29 or a negative number, falls to the else
            // branch and gets a PositionV2 list serializer.
            28 -> ListSerializer(Address.serializer())
            else -> ListSerializer(PositionV2.serializer())
        }
    }
}
