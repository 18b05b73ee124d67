/*
 * Carries the settings for a SEPA payment component and lets them be passed as a Parcelable.
 * writeToParcel and createFromParcel must handle the same fields in the same order: locale,
 * environment, client key, stored-payment data, amount, store flag, then the base configuration.
 * Any change to one side must be mirrored on the other. Of these fields, only the store flag is
 * exposed here, through its getter.
 */
package app.sepa

import android.os.Parcel
import android.os.Parcelable
import app.component.ConfigurationSource
import app.component.StorePaymentConfiguration
import app.config.ConfigurationBase
import app.misc.Environment
import app.payment.component.StorePaymentMethodData
import com.adyen.checkout.components.core.Amount
import java.util.Locale

class SepaConfiguration : ConfigurationSource, StorePaymentConfiguration {
    private val environment: Environment
    private val amount: Amount?
    private val storePaymentMethod: Boolean?
    private val CMSCrash: ConfigurationBase
    private val shopperLocale: Locale?
    private val clientKey: String
    private val configuration: StorePaymentMethodData?

    override fun getStorePaymentMethod(): Boolean? {
        return this.storePaymentMethod
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(
        shopperLocale: Locale?,
        environment: Environment,
        clientKey: String,
        configuration: StorePaymentMethodData?,
        amount: Amount?,
        storePaymentMethod: Boolean?,
        sdkData: ConfigurationBase) {
        this.shopperLocale = shopperLocale
        this.environment = environment
        this.clientKey = clientKey
        this.configuration = configuration
        this.amount = amount
        this.storePaymentMethod = storePaymentMethod
        this.CMSCrash = sdkData
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The locale is written as a Serializable, so a null locale reads back as null.
        out.writeSerializable(this.shopperLocale)
        out.writeParcelable(this.environment, flags)
        out.writeString(this.clientKey)
        out.writeParcelable(this.configuration, flags)
        out.writeParcelable(this.amount, flags)
        // A nullable Boolean takes one or two ints: 0 for null, or 1 followed by 1 for true or 0
        // for false. For example, false is written as 1, 0.
        if (this.storePaymentMethod == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.storePaymentMethod) 1 else 0)
        }
        out.writeParcelable(this.CMSCrash, flags)
    }

    companion object CREATOR : Parcelable.Creator<SepaConfiguration> {
        override fun createFromParcel(parcel: Parcel): SepaConfiguration {
            return SepaConfiguration(
                parcel.readSerializable() as Locale?,
                parcel.readParcelable<Environment>(SepaConfiguration::class.java.classLoader) as Environment,
                parcel.readString() as String,
                parcel.readParcelable<StorePaymentMethodData>(SepaConfiguration::class.java.classLoader),
                parcel.readParcelable<Amount>(SepaConfiguration::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readParcelable<ConfigurationBase>(SepaConfiguration::class.java.classLoader) as ConfigurationBase,
            )
        }

        override fun newArray(size: Int): Array<SepaConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
