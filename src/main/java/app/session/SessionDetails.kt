/*
 * Holds the data of one Adyen checkout session as a Parcelable value, so it can travel in an
 * Android Bundle or Intent.
 */
package app.session

import a3.e_2
import android.os.Parcelable
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.sessions.core.SessionSetupConfiguration
import kotlinx.parcelize.Parcelize

@Parcelize
data class SessionDetails(
    val id: String,
    val sessionData: String,
    val amount: Amount?,
    val expiresAt: String,
    val returnUrl: String?,
    val sessionSetupConfiguration: SessionSetupConfiguration?,
    val shopperLocale: String?,
    val environment: e_2,
    val clientKey: String
) : Parcelable
