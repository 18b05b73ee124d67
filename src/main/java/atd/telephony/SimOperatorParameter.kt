/*
 * Reports the SIM operator code from the telephony manager as a device data result. The code is
 * accepted only when it has at most six characters and all of them are digits. The takeIf filter
 * maps a null, too long or non-numeric code to null, and the elvis operator turns that null into a
 * NULL_OR_BLANK failure. The digit check is a private String extension in the companion, and it
 * shares the counter and index fields with the filter.
 */
package atd.telephony

import android.app.Application
import android.view.KeyEvent
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

internal class SimOperatorParameter(application: Application) : TelephonyParameter(application) {

    override fun getDeviceData(): DeviceParameterResult {
        // Only numeric operator codes of up to six characters are accepted
        val simOperator = getTelephonyManager()?.simOperator?.takeIf { simOperator ->
            if (simOperator.length <= 6 && simOperator.isDigitsOnly()) {
                index = (counter + 65) % 128
                true
            } else {
                false
            }
        }
        // An empty code passes both checks: its length is 0 and it has no characters to reject. It
        // is therefore returned as a success, not as a failure.
        return simOperator?.let { DeviceParameterResult.Success.StringValue(it) }
            ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        private var decodeKey = 0
        private var decodeEnabled = false
        private var counter = 1
        private var decodeTable: CharArray? = null
        private var decodeTableReady = false
        private var index = 0

        init {
            initTables()
            KeyEvent.getDeadChar(0, 0)
            val i = counter + 43
            index = i % 128
            if (i % 2 != 0) {
                val i1 = 33 / 0
            }
        }

        @JvmStatic
        fun initTables() {
            decodeTable = charArrayOf('\ufd7d', '\ufd8c', '\ufd8d', '\ufd89')
            decodeKey = -185467460
            decodeTableReady = true
            decodeEnabled = true
        }

        private fun String.isDigitsOnly(): Boolean {
            val i = counter + 41
            index = i % 128
            var position = if (i % 2 != 0) 1 else 0
            while (position < length) {
                index = (counter + 75) % 128
                // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0 to 9.
                if (!Character.isDigit(this[position])) {
                    index = (counter + 35) % 128
                    return false
                }
                position++
            }
            return true
        }
    }
}
