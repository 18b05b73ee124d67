/*
 * Parcelable configuration for the Polish online-banking component. writeToParcel and CREATOR must
 * keep the same field order, because the reader consumes values in exactly the order they were
 * written. Nullable enum and boolean fields are preceded by an int presence flag, where 0 means
 * null.
 */
package app.onlinebanking

import android.os.Parcel
import android.os.Parcelable
import app.components.BaseConfiguration
import app.environment.Environment
import app.model.ShopperData
import app.options.Brand
import app.parcel.ParcelWriter
import app.tracking.TrackingData
import com.adyen.checkout.components.core.Amount
import java.util.Locale

class OnlineBankingPLConfiguration(
    val locale: Locale?,
    val environment: Environment,
    val shopperReference: String,
    val shopperData: ShopperData?,
    val amount: Amount?,
    private val brand: Brand?, private val storePaymentMethod: Boolean?,
    private val showStorePaymentField: Boolean?,
    val trackingData: TrackingData
) : BaseConfiguration() {

    /**
     * 0 means the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(locale)
        out.writeParcelable(environment, flags)
        out.writeString(shopperReference)
        out.writeParcelable(shopperData, flags)
        out.writeParcelable(amount, flags)

        // A null brand is written as 0. Otherwise the writer puts 1 followed by the enum name,
        // which the reader turns back into a value with Brand.valueOf.
        brand.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(it.name)
            }
        }

        getStorePaymentMethod().let {
            if (it == null) {
                out.writeInt(0)
            } else {
                // The reader expects a nonzero presence int here, then an int whose nonzero value
                // means true.
                ParcelWriter.writeFlagged(out, 1, it)
            }
        }

        getShowStorePaymentField().let {
            if (it == null) {
                out.writeInt(0)
            } else {
                ParcelWriter.writeFlagged(out, 1, it)
            }
        }

        out.writeParcelable(trackingData, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnlineBankingPLConfiguration> =
            object : Parcelable.Creator<OnlineBankingPLConfiguration> {
                override fun createFromParcel(parcel: Parcel): OnlineBankingPLConfiguration {
                    return OnlineBankingPLConfiguration(
                        parcel.readSerializable() as Locale?,
                        parcel.readParcelable(OnlineBankingPLConfiguration::class.java.classLoader)!!,
                        parcel.readString()!!,
                        parcel.readParcelable(OnlineBankingPLConfiguration::class.java.classLoader),
                        parcel.readParcelable(OnlineBankingPLConfiguration::class.java.classLoader),
                        parcel.readInt().let {
                            when (it) {
                                0 -> null
                                else ->
                                    Brand.valueOf(parcel.readString()!!)
                            }
                        },
                        // a presence flag precedes each optional boolean
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        parcel.readParcelable(OnlineBankingPLConfiguration::class.java.classLoader)!!
                    )
                }

                // The array is sized by the caller and filled with nulls.
                override fun newArray(size: Int): Array<OnlineBankingPLConfiguration?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * The three getters expose the private constructor values through the base configuration's
     * overridable accessors.
     */
    override fun getBrand(): Brand? {
        return brand
    }

    override fun getStorePaymentMethod(): Boolean? {
        return storePaymentMethod
    }

    override fun getShowStorePaymentField(): Boolean? {
        return showStorePaymentField
    }
}
