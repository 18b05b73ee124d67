/*
 * Acts as a no-argument function whose result depends on an integer code, with thiz cast to the
 * type that code expects. Code 0 refreshes a RefreshableStatus, 1 builds a BasketInteractor, 2
 * lists X509 certificates, and any other code reads a stored payment method.
 */
package app.settings

import app.analytics.BasketInteractor
import app.logging.LogLevel
import app.logging.Logger
import app.net.SecureConnection
import app.status.RefreshableStatus
import com.adyen.checkout.components.core.StoredPaymentMethod
import com.adyen.checkout.dropin.internal.ui.w_2
import com.segment.analytics.kotlin.core.a_2
import java.security.cert.X509Certificate

class ValueSupplier(val type: Int, val thiz: Any) : () -> Any? {

    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (type) {
            0 ->
                with(thiz as ClientUrl) {
                    status.let {
                        if (it is RefreshableStatus) {
                            val level = LogLevel.DEBUG
                            if (Logger.logger.shouldLog(level)) {
                                // Tag is "CO." plus the outer class's simple name without a "Kt" suffix
                                val name = ClientUrl::class.java.name
                                val outerName = name.substringBefore('$')
                                val simpleName = outerName.substringAfterLast('.', outerName)
                                // For example, app.settings.ClientUrlKt$Inner gives outer
                                // app.settings.ClientUrlKt, simple name ClientUrlKt and tag
                                // CO.ClientUrl.
                                val tag = "CO." + (if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else name)
                                Logger.logger.log(level, tag, "Refreshing status", null)
                            }
                            it.refreshStatus()
                        }
                    }
                }

            1 -> BasketInteractor().apply { analytics = thiz as a_2 }
            2 ->
                with(thiz as SecureConnection) {
                    // The !! throws if no certificate source is set, and each cast throws for a
                    // non-X509 entry.
                    x509CertificateSource!!.certificates().map { it as X509Certificate }
                }

            else ->
                with(thiz as w_2) {
                    // Casting to the non-null type throws when the arguments or the entry are
                    // absent.
                    arguments?.get("STORED_PAYMENT") as StoredPaymentMethod
                }
        }
    }

    /**
     * Uses code 3, which falls to the else branch.
     */
    constructor(thiz: w_2, fragment: w_2) : this(3, fragment)
}
