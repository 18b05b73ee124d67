package session

import android.os.Parcel
import android.os.Parcelable
import com.adyen.checkout.components.core.OrderResponse

/**
 * Result of a session payment flow.
 *
 * @param sessionId Checkout flow id.
 * @param sessionResult Result from the checkout flow.
 * @param sessionData Data for the session.
 * @param resultCode Result code of the payment.
 * @param order Order details of the current payment.
 */
data class SessionPaymentResult(
    val sessionId: String?,
    val sessionResult: String?,
    val sessionData: String?,
    val resultCode: String?,
    val order: OrderResponse?,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in declaration order and createFromParcel reads them back in that same
     * order, so any reordering must change both sides together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sessionId)
        out.writeString(sessionResult)
        out.writeString(sessionData)
        out.writeString(resultCode)
        out.writeParcelable(order, flags)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<SessionPaymentResult> = object : Parcelable.Creator<SessionPaymentResult> {
            override fun createFromParcel(parcel: Parcel): SessionPaymentResult {
                // The order is read with this class's loader so the OrderResponse creator can be
                // found; a null order written out reads back as null.
                return SessionPaymentResult(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(SessionPaymentResult::class.java.classLoader),
                )
            }

            // Every slot starts as null; the Parcel fills the array afterwards.
            override fun newArray(size: Int): Array<SessionPaymentResult?> = Array(size) { null }
        }
    }
}
