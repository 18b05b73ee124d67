package app.dispatch2

import app.state2.ConnectedState
import com.misavo.model.models.jolicode.user.CheckECardResponse
import com.misavo.models.config.Country
import oms.OmsServices

/** The e-card balance check of the OMS, for the connected user. */
interface EcardServices : OmsServices {
    suspend fun checkEcard(country: Country, card: String, email: String, user: ConnectedState): CheckECardResponse
}
