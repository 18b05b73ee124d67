/*
 * Function object whose behaviour is picked by mode.
 */
package app.mapping

import app.account.AboutRoute2
import app.analytics.AnalyticsTracker2
import app.util.AppContainer
import com.misavo.android.MisavoApplication
import com.misavo.models.cart.Packaging

class MappingFunction(private val mode: Int) : (Any?) -> Any? {

    /**
     * The owner argument is ignored; this constructor always selects mode 1.
     */
    constructor(owner: AboutRoute2) : this(1)

    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> {
            // Mode 0 expects an AppContainer whose application is a MisavoApplication, and either
            // cast throws ClassCastException otherwise.
            val server = value as AppContainer
            AnalyticsTracker2(server.application as MisavoApplication)
        }
        // Always throws, whatever value is passed.
        1 -> throw IllegalArgumentException("MappingFunction mode 1 is moved aside (MappingFunctionMovedKinds.kt)")
        else -> {
            // Every mode other than 0 and 1 expects a packaging option and returns its label.
            val option = value as Packaging.Article.Option
            option.label
        }
    }
}
