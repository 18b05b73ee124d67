/*
 * Reports how many locales the application's current resource configuration lists, as an integer
 * device parameter, and reports a failure as unsupported on older Android releases.
 */
package atd.p

import android.app.Application
import android.os.Build

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

class LocaleCountParameter(
    private val application: Application,
) : getSDKReferenceNumber() {

    // Configuration.getLocales() is only available from API 24 onwards.
    override fun getDeviceData(): DeviceParameterResult {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        } else {
            // With two locales in the list, such as English then French, this returns IntValue(2).
            DeviceParameterResult.Success.IntValue(
                application.resources.configuration.locales.size(),
            )
        }
    }
}
