/*
 * Reports the network country ISO code from the telephony manager as a device data result, and
 * accepts it only when it is exactly two characters long. The takeIf filter turns a null or
 * wrong-length code into null. That null, like a missing manager, falls through to the single
 * NULL_OR_BLANK failure at the end. A code that passes the check is returned unchanged inside a
 * StringValue success.
 */
package atd.telephony

import android.app.Application
import android.graphics.Color
import android.view.View
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

internal class NetworkCountryParameter(application: Application) : TelephonyParameter(application) {

    override fun getDeviceData(): DeviceParameterResult {
        val manager = getTelephonyManager()
        if (manager != null) {
            index = (counter + 69) % 128
            // Only two-letter country codes are accepted
            val iso = manager.networkCountryIso?.takeIf { iso ->
                if (iso.length == 2) {
                    index = (counter + 61) % 128
                    val i = index + 21
                    counter = i % 128
                    if (i % 2 == 0) {
                        throw NullPointerException()
                    }
                    true
                } else {
                    false
                }
            }
            // Reaching here means the manager existed and the code passed the length check. A
            // three-character code, for example, has already been turned into null.
            if (iso != null) {
                val i = index + 107
                counter = i % 128
                if (i % 2 == 0) {
                    val value: DeviceParameterResult = DeviceParameterResult.Success.StringValue(iso)
                    val i1 = 80 / 0
                    return value
                }
                return DeviceParameterResult.Success.StringValue(iso)
            }
        }
        // Both the missing-manager case and the rejected-code case exit here.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        private var decodeTable: CharArray? = null
        private var counter = 1
        private var decodeKey = '\u0000'
        private var index = 0

        init {
            initTables()
            View.combineMeasuredStates(0, 0)
            Color.red(0)
            val i = counter + 31
            index = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initTables() {
            decodeTable = charArrayOf('\uf945', '\ucce6', '\ucc9f', '\uccee')
            decodeKey = '\uf946'
        }
    }
}
