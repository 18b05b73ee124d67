package combinedata

import android.content.Context
import android.provider.Settings
import kotlinx.serialization.Serializable
import java.util.Locale

/**
 * The running device as the app's requests describe it: its locale (the first of the system's
 * list), its identifier (the Android id), and the [Data] a payment-methods request sends.
 * Bound in the app's container and looked up by type.
 */
class DeviceInfo(private val context: Context) {

    fun getLocale(): Locale = context.resources.configuration.locales[0]

    fun identifier(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * The device's locale as the payment-methods request carries it: "fr" and "FR" for fr_FR.
     */
    @Serializable
    data class Data(
        val language: String,
        val region: String,
    )
}
