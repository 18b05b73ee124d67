/*
 * Acts as one function object whose behaviour is picked by id; the caller fixes id, first and
 * second when building it, and invoke casts first, second and the argument to the types that
 * branch expects. Branch 0 shows a count, branch 1 forwards a non-null numeric selection as a
 * DateValue, branch 2 registers two instances in a DiModule, branch 3 hands its inputs to
 * HttpClientConfig, and any other id fills a wish-list section. An id paired with values of the
 * wrong types fails with a ClassCastException at the cast.
 */
package app.screens

import app.dates.DateValue
import app.di.Definition
import app.di.DiModule
import app.wishlist.WishListRow
import app.wishlist.WishListSection
import app.wishlist.actions.WishListCallback
import app.wishlist.model.WishListHandler
import com.misavo.android.OneTrustConsentManager
import com.misavo.models.shop.WishListProduct
import io.ktor.client.HttpClientConfig
import kotlin.jvm.internal.Ref

class EShopCallback(
    val id: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                val value = p1 as Int
                // The BooleanRef is mutable and outlives this call, so the flag set below persists
                // across invocations that share it; values 3 then 5 give setValue("3") and then
                // animateValue("5").
                val shown = first as Ref.BooleanRef
                val screen = second as ProductCountScreen
                // The first value is set directly, later ones are animated
                if (!shown.element) {
                    screen.binding.countView.setValue(value.toString())
                    shown.element = true
                } else {
                    screen.binding.countView.animateValue(value.toString(), CountAnimationListener(screen, value))
                }
                Unit
            }
            1 -> {
                val selection = (first as com.google.android.material.datepicker.t_2<*>).x().K() as Number?
                if (selection != null) {
                    val date = DateValue.fromEpochMillis(selection.toLong())
                    (second as (DateValue) -> Unit).invoke(date)
                }
                Unit
            }
            2 -> {
                val module = p1 as DiModule
                val analytics = first as com.segment.analytics.kotlin.core.a_2
                // Each Definition wraps a lambda returning the captured instance, so every lookup
                // of these class keys yields the same two objects.
                module.definitions[com.segment.analytics.kotlin.core.a_2::class] = Definition { analytics }
                val consentManager = second as OneTrustConsentManager
                module.definitions[OneTrustConsentManager::class] = Definition { consentManager }
                Unit
            }
            3 -> HttpClientConfig.c(first as (Any?) -> Unit, second as (Any?) -> Unit, p1)
            else -> {
                val products = p1 as List<WishListProduct>?
                val section = first as WishListSection
                // Null and empty lists take the same path, so the adapter is cleared and the
                // action item hidden in both cases.
                if (products != null && !products.isEmpty()) {
                    val adapter = section.adapter
                    // Each product becomes one row whose WishListCallback carries that product,
                    // the handler from second, this section and the constant 3.
                    adapter.submit(products.map { product ->
                        WishListRow(product, WishListCallback(product, second as WishListHandler, section, 3))
                    })
                    section.actionItem.setVisible(true)
                } else {
                    section.actionItem.setVisible(false)
                    section.adapter.submit(emptyList())
                }
                Unit
            }
        }
    }
}
