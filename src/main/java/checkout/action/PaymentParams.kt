/*
 * Carries payment launch parameters through a Parcel. writeToParcel writes the seven fields in
 * declaration order and ParamsCreator reads them back in that same order, so adding, removing or
 * reordering a field means changing both together.
 */
package checkout.action

import android.os.Parcel
import android.os.Parcelable
import com.adyen.checkout.components.core.Amount
import com.adyen.threeds2.customization.UiCustomization
import java.util.Locale

internal class PaymentParams(
    val locale: Locale?,
    val environment: a3.e_2,
    val token: String,
    val config: N2.e_2?,
    val amount: Amount?,
    val uiCustomization: UiCustomization?,
    val sessionData: String?
) : O2.q_2 {

    /**
     * Zero marks that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Locale goes through Serializable, so a null locale round-trips as null.
        out.writeSerializable(locale)
        out.writeParcelable(environment, flags)
        out.writeString(token)
        out.writeParcelable(config, flags)
        out.writeParcelable(amount, flags)
        out.writeParcelable(uiCustomization, flags)
        out.writeString(sessionData)
    }

    internal class ParamsCreator : Parcelable.Creator<PaymentParams> {
        override fun createFromParcel(parcel: Parcel): PaymentParams {
            return PaymentParams(
                locale = parcel.readSerializable() as Locale?,
                environment = parcel.readParcelable(PaymentParams::class.java.classLoader)!!,
                token = parcel.readString()!!,
                config = parcel.readParcelable(PaymentParams::class.java.classLoader),
                amount = parcel.readParcelable(PaymentParams::class.java.classLoader),
                uiCustomization = parcel.readParcelable(PaymentParams::class.java.classLoader),
                sessionData = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int) = arrayOfNulls<PaymentParams?>(size)
    }

    companion object {
        /**
         * Exposed as a static field named CREATOR because Android's Parcelable mechanism looks it
         * up by that name when rebuilding the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentParams> = ParamsCreator()
    }
}
