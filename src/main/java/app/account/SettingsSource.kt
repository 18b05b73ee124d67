package app.account

import app.orders.OrderState
import com.misavo.models.cart.Credit
import kotlinx.coroutines.flow.Flow

/**
 * Provides both the connected user's orders and a flow of the next credit to expire (CreditsRepository).
 */
interface SettingsSource {

    fun getSettings(): OrderState

    fun getSettingsFlow(): Flow<Credit?>
}
