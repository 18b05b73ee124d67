/*
 * Covers two separate callbacks. One fills a fragment's vendor disclosure and domain lists from
 * JSON. The other reports a failed ready-to-pay check by logging it and marking the payment method
 * unavailable.
 */
package app.checkout2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.component.AvailabilityListener
import app.log.CheckoutLogger
import app.log.LogLevel
import app.tasks.ReadyToPayListener
import com.adyen.checkout.components.core.PaymentMethod
import com.lansano.otpublishers.headless.Internal.a_2
import com.lansano.otpublishers.headless.UI.adapter.F_2
import com.lansano.otpublishers.headless.UI.adapter.G_2
import com.lansano.otpublishers.headless.UI.fragment.K_2
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.dropin.internal.l_2

// The fields are read as vendor-detail data or as ready-to-pay failure data, depending on the callback used.
class ReadyToPayFailureHandler(
    @JvmField val owner: Any,
    @JvmField val callbackReference: Any,
    @JvmField val data: Any,
) : ReadyToPayListener {
    /**
     * Reads owner as the fragment, callbackReference as a JSON filter object and the data field as
     * a text lookup. The disclosure adapter is built before the try block, whether or not it ends
     * up attached.
     */
    fun showVendorDisclosureDetails(data: JSONObject) {
        val texts = this.data as JSONObject
        val fragment = owner as K_2
        val sdk = fragment.t0
        val uiProperty = fragment.R0
        val configuration = fragment.S0
        val sdkFilterOV = callbackReference as JSONObject
        val disclosureAdapter = F_2(data, sdk, uiProperty, sdkFilterOV, configuration)
        try {
            // When a_2.d(data) is true, p0 is hidden and the disclosure branch below is skipped.
            // Otherwise the adapter is attached only for a non-empty "disclosures" array.
            if (a_2.d(data)) {
                fragment.p0.visibility = View.GONE
            }
            if (!a_2.d(data) && data.has("disclosures") && data.getJSONArray("disclosures").length() > 0) {
                fragment.p0.visibility = View.VISIBLE
                fragment.m0.visibility = View.VISIBLE
                fragment.D0.layoutManager = LinearLayoutManager(fragment.D0.context)
                fragment.D0.adapter = disclosureAdapter
            }
            // A missing "domains" key leaves an empty array, which is then passed to a_2.c.
            var domains = JSONArray()
            if (data.has("domains")) {
                domains = data.getJSONArray("domains")
            }
            // The domain header text comes from texts under "PCVLSDomainsUsed" and becomes "" when
            // that key is absent.
            if (!a_2.c(domains)) {
                fragment.p0.visibility = View.VISIBLE
                fragment.n0.visibility = View.VISIBLE
                fragment.n0.text = texts.optString("PCVLSDomainsUsed")
                val domainAdapter = G_2(domains, texts, fragment.R0, fragment.S0)
                fragment.o0.layoutManager = LinearLayoutManager(fragment.o0.context)
                fragment.o0.adapter = domainAdapter
            }
        } catch (e: JSONException) {
            l_2.b("showVendorDisclosureDetails: ", e, "VendorDetail", 6)
        }
    }

    /**
     * Reads the fields as builder, weak listener reference and payment method. It builds the log
     * tag the same way as the cancel listener, but also passes the exception to the logger.
     */
    override fun onFailure(exception: Exception) {
        val provider = owner as GooglePayComponentBuilder
        val reference = callbackReference as WeakReference<*>
        val paymentMethod = data as PaymentMethod
        val level = LogLevel.ERROR
        if (CheckoutLogger.instance.shouldLog(level)) {
            val className = provider.javaClass.name
            val outerClassName = className.substringBefore('$')
            val simpleClassName = outerClassName.substringAfterLast('.', outerClassName)
            val tag = "CO." + if (simpleClassName.length != 0) simpleClassName.removeSuffix("Kt") else className
            CheckoutLogger.instance.log(level, tag, "GooglePay readyToPay task is failed.", exception)
        }
        // A cleared reference means the failure is logged but no listener is notified.
        reference.get()?.let {
            (it as AvailabilityListener).onAvailabilityChecked(false, paymentMethod)
        }
    }
}
