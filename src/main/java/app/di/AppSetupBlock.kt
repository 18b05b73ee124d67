package app.di

import com.misavo.models.cart.DonationArticle
import com.misavo.models.delivery.AddressState
import com.misavo.models.returns.Motive
import com.misavo.models.shop.Item
import com.misavo.models.shop.Position

import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json

import app.factory.ServiceLocator

import serialization.JsonFactory
import serialization.JsonFactory as JsonConfig

/**
 * Selects one setup block, DI module or mapper by kind. p1 must have the type the chosen branch
 * casts to. The kinds moved aside (AppSetupBlockMovedKinds.kt) throw.
 */
class AppSetupBlock(val kind: Int): Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // start json config
                (p1 as ContentNegotiationConfig).json(JsonConfig.create())
                return Unit
            }
            1 -> {
                // True only for the hyphen character; any other character gives false.
                return ((p1 as Char) == '-')
            }
            2 -> {
                // Used as the sendWithoutRequest predicate in ClientConfigBlock kind 1, so basic
                // credentials accompany every request.
                return true
            }
            3 -> {
                (p1 as UserAgentConfig).agent = "android/1.5.6"
                return Unit
            }
            6 -> {
                return Unit
            }
            9 -> {
                throw NullPointerException()
            }
            10 -> {
                throw NullPointerException()
            }
            11 -> {
                return (p1 as Motive).translation
            }
            16 -> {
                val item = p1 as Item
                // The label depends only on available: the available label when true, the
                // sold-out label when false.
                return (if (item.available) ServiceLocator.strings.availableLabel() else ServiceLocator.strings.soldOutLabel())
            }
            23 -> {
                return (p1 as Position).label
            }
            24 -> {
                return (p1 as AddressState).label
            }
            26 -> {
                return (p1 as DonationArticle).label
            }
            else -> throw IllegalArgumentException("AppSetupBlock has no kind $kind")
        }
    }
}
