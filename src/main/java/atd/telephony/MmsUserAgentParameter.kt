/*
 * Reports the MMS user agent string from the telephony manager, obtained through the
 * TelephonyParameter base, as a device data result. A missing manager or a null agent gives a
 * NULL_OR_BLANK failure. Otherwise the string is wrapped as a StringValue success. The companion
 * fields are shared by every instance of this class.
 */
package atd.telephony

import android.app.Application
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

internal class MmsUserAgentParameter(application: Application) : TelephonyParameter(application) {

    override fun getDeviceData(): DeviceParameterResult {
        counter = (index + 37) % 128
        val manager = getTelephonyManager()
        // The ?. operator sends a null manager and a null agent into the same failure branch
        // below.
        val mmsUserAgent = manager?.mmsUserAgent
        if (mmsUserAgent == null) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }
        val i = counter + 25
        index = i % 128
        val i1 = i % 2
        val value: DeviceParameterResult = DeviceParameterResult.Success.StringValue(mmsUserAgent)
        if (i1 != 0) {
            val i2 = 67 / 0
        }
        return value
    }

    companion object {
        private var counter = 1
        private var decodeTable: CharArray? = null
        private var index = 0

        init {
            initTables()
            val i = counter + 27
            index = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initTables() {
            decodeTable = charArrayOf('\u78bf', '\u78c7', '\u78cf', '\u78ca')
        }
    }
}
