/*
 * Reports the SIM operator name from the telephony manager as a device data result. Unlike the
 * country and operator-code parameters, it checks neither length nor content, so any non-null name
 * is accepted and wrapped as a StringValue success. A missing manager or a null name both produce
 * a NULL_OR_BLANK failure.
 */
package atd.telephony

import android.app.Application
import android.graphics.PointF
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

internal class SimOperatorNameParameter(application: Application) : TelephonyParameter(application) {

    override fun getDeviceData(): DeviceParameterResult {
        val i = counter + 35
        index = i % 128
        if (i % 2 != 0) {
            getTelephonyManager()
            throw NullPointerException()
        }
        val tm = getTelephonyManager()
        // The ?. chain lets a missing manager and a missing name share the failure path. No blank
        // check is applied, so an empty name still counts as a success, even though the failure
        // reason is named NULL_OR_BLANK.
        val simOperatorName = tm?.simOperatorName
        if (simOperatorName != null) {
            return DeviceParameterResult.Success.StringValue(simOperatorName)
        }
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        index = (counter + 15) % 128
        return failure
    }

    companion object {
        private var decodeTable: ByteArray? = null
        private var decodeMask = 0
        private var counter = 1
        private var decodeKey = 0
        private var decodeShift = 0
        private var index = 0

        init {
            initTables()
            ViewConfiguration.getKeyRepeatTimeout()
            View.combineMeasuredStates(0, 0)
            PointF.length(0.0f, 0.0f)
            ViewConfiguration.getLongPressTimeout()
            Gravity.getAbsoluteGravity(0, 0)
            val i = counter + 93
            index = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initTables() {
            decodeKey = -339561443
            decodeShift = -1568970013
            decodeMask = 1105692124
            decodeTable = byteArrayOf(53, 57, 75, -2)
        }
    }
}
