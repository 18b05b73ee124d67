/*
 * Component configuration that Android can pass as a Parcel. writeToParcel writes fields in a
 * fixed order and the nested creator reads them back in exactly that order, so both must change
 * together.
 */
package app.melvalia

import analytics.AnalyticsConfiguration
import android.os.Parcel
import android.os.Parcelable
import com.adyen.checkout.components.core.Amount
import configuration.BaseConfiguration
import core.ShopperInformation
import environment.Environment
import helpers.LogHelper
import java.util.Locale

class MelvaLiaConfiguration(
    val locale: Locale?,
    val environment: Environment,
    val clientKey: String,
    val shopperInformation: ShopperInformation?,
    val amount: Amount?,
    override val storePaymentMethod: Boolean?,
    val analyticsConfiguration: AnalyticsConfiguration,
) : BaseConfiguration() {

    override fun describeContents(): Int {
        // Zero declares no special contents, such as file descriptors, in the parcel.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(locale)
        dest.writeParcelable(environment, flags)
        dest.writeString(clientKey)
        dest.writeParcelable(shopperInformation, flags)
        dest.writeParcelable(amount, flags)
        // The creator treats a leading 0 as null; otherwise it reads one more int as the Boolean,
        // nonzero meaning true.
        if (storePaymentMethod == null) {
            dest.writeInt(0)
        } else {
            LogHelper.writeIntAndBoolean(dest, 1, storePaymentMethod)
        }
        dest.writeParcelable(analyticsConfiguration, flags)
    }

    class MelvaLiaConfigurationCreator : Parcelable.Creator<MelvaLiaConfiguration> {
        override fun createFromParcel(source: Parcel): MelvaLiaConfiguration {
            return MelvaLiaConfiguration(
                locale = source.readSerializable() as Locale?,
                environment = source.readParcelable(MelvaLiaConfiguration::class.java.classLoader)!!,
                clientKey = source.readString()!!,
                shopperInformation = source.readParcelable(MelvaLiaConfiguration::class.java.classLoader),
                amount = source.readParcelable(MelvaLiaConfiguration::class.java.classLoader),
                storePaymentMethod = if (source.readInt() == 0) null else source.readInt() != 0,
                analyticsConfiguration = source.readParcelable(MelvaLiaConfiguration::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<MelvaLiaConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<MelvaLiaConfiguration> = MelvaLiaConfigurationCreator()
    }
}
