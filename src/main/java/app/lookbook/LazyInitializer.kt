package app.lookbook

import Qf.K_2
import Qf.R0_2
import Qf.e0_2
import Qf.f_2
import Rf.z_2
import Sd.A_2
import app.account.AccountFormViewModel
import app.analytics.AnalyticsInterface
import app.components.ProfileScreen
import app.delivery.DeliveryModeType
import app.delivery.InputType
import app.factory.ServiceLocator
import app.pager.DefaultScreenState
import app.state2.RootState
import app.util.AppContainer
import app.wishlist.ScreenViewModelHost
import atd.h.getMessageVersion
import cart.ConfigLoader
import com.misavo.model.models.TypologyFilter
import com.misavo.model.models.capadresse.Address
import com.misavo.model.models.jolicode.PositionV2
import com.misavo.models.cart.PromoCode
import com.misavo.models.returns.AdditionalInformation
import com.misavo.models.shop.Media
import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage
import io.ktor.client.request.forms.FormDslKt
import io.ktor.http.CookieDateParser
import io.ktor.http.HttpHeaderValueParserKt

/**
 * The selector is fixed at construction, so each instance always returns the same kind of value
 * from invoke.
 */
class LazyInitializer(
    val selector: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (selector) {
            // The names follow the order of InputType.entries, and there is one null annotation
            // slot for each of the three entries.
            0 -> K_2.a(
                "com.misavo.models.delivery.InputType",
                InputType.entries.toTypedArray(),
                arrayOf("Capadresse", "Google", "Manuel"),
                arrayOfNulls<Array<Annotation>>(3),
            )
            1 -> f_2(PromoCode.serializer())
            2 -> e0_2(R0_2.a, R0_2.a)
            3 -> K_2.b(
                "com.misavo.models.delivery.DeliveryModeType",
                DeliveryModeType.entries.toTypedArray(),
            )
            4 -> z_2.b
            5 -> e0_2(
                R0_2.a,
                e0_2(R0_2.a, R0_2.a),
            )
            6 -> f_2(AdditionalInformation.serializer())
            7 -> f_2(R0_2.a)
            8 -> Media.MediaType.serializer()
            9 -> f_2(Media.serializer())
            10 -> Unit
            11 -> ScreenViewModelHost()
            12 -> Unit
            // Pushes the account form only when the root state has a confState. When it is null,
            // nothing is pushed and the branch still returns Unit.
            13 -> {
                val confState = (ServiceLocator.getRootState() as RootState).confState
                confState?.let { state ->
                    DefaultScreenState.instance.push(
                        AccountFormViewModel(state),
                        null,
                    )
                }
                Unit
            }
            14 -> getMessageVersion.N()
            15 -> getMessageVersion.I1()
            16 -> getMessageVersion.J1()
            17 -> getMessageVersion.a()
            18 -> {
                // removeAbove runs only when A_2.H gives a non-null result for the back-stack
                // screens.
                A_2.H(DefaultScreenState.instance.currentState.screens)?.removeAbove()
                Unit
            }
            19 -> UnlimitedCacheStorage.b()
            20 -> FormDslKt.f()
            21 -> CookieDateParser.i()
            22 -> HttpHeaderValueParserKt.b()
            23 -> ConfigLoader()
            // The !! throws if AppContainer.instance is unset. Selector 26 resolves the same
            // interface the same way.
            24 -> AppContainer.instance!!.get(AnalyticsInterface::class) as AnalyticsInterface
            25 -> ProfileScreen(null)
            26 -> AppContainer.instance!!.get(AnalyticsInterface::class) as AnalyticsInterface
            27 -> f_2(TypologyFilter.serializer())
            // Any other selector, including a negative one, falls through to the PositionV2
            // serializer below.
            28 -> f_2(Address.serializer())
            else -> f_2(PositionV2.serializer())
        }
    }
}
