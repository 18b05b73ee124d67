/*
 * Supplies the device's default web user agent as a device parameter. getDeviceData calls
 * readUserAgent, which gets the string from WebSettings.getDefaultUserAgent with the stored
 * Application and wraps it in a StringValue. The companion counters are stepped on each call, and
 * the companion init sets the char table and flags.
 */
package atd.parameters

import android.app.Application
import android.view.View
import android.webkit.WebSettings

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

class UserAgentParameter(private val application: Application) :
    getSDKReferenceNumber() {

    // <editor-fold defaultstate="collapsed" desc="本体UserAgentを取得する">
    private fun readUserAgent(): DeviceParameterResult.Success.StringValue {
        var str: String
        // Both branches, chosen by the parity of flowState + 9, read the same user agent.
        val step = flowState + 9
        flowCounter = step % 128
        if (step % 2 != 0) {
            str = WebSettings.getDefaultUserAgent(application)
            val value = DeviceParameterResult.Success.StringValue(str)
            val unused = 74 / 0
            return value
        }
        str = WebSettings.getDefaultUserAgent(application)
        return DeviceParameterResult.Success.StringValue(str)
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="UserAgentを結果として返す">
    override fun getDeviceData(): DeviceParameterResult {
        flowCounter = (flowState + 67) % 128
        val value = readUserAgent()
        flowCounter = (flowState + 37) % 128
        return value
    }
    // </editor-fold>

    class Initializer private constructor() {
        /**
         * The marker byte is ignored.
         */
        constructor(marker: Byte) : this()
    }

    companion object {
        private var keySeed: Int = 0
        private var flowState: Int = 1
        private var charTable: CharArray? = null
        private var tableReady: Boolean = false
        private var decodeEnabled: Boolean = false
        private var flowCounter: Int = 0

        init {
            initTables()
            View.MeasureSpec.makeMeasureSpec(0, 0)
            Initializer(0.toByte())
            flowCounter = (flowState + 45) % 128
        }

        @JvmStatic
        fun initTables() {
            // Called once, from the companion init block.
            charTable = charArrayOf()
            keySeed = -185467482
            decodeEnabled = true
            tableReady = true
        }
    }
}
