/*
 * Fetches return slots for a mode and an address through the return services, using the connected
 * state and its country, then groups the slots by the date of each start time.
 */
package app.returns2

import app.state2.ConnectedConfState
import com.misavo.models.returns.ReturnMode
import com.misavo.screens.account.returns.DHLAddress
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class SlotRepository(
    override val coroutineContext: CoroutineContext,
    private val connectedConfState: ConnectedConfState,
) : CoroutineScope {
    suspend fun fetchSlotsByDate(
        mode: ReturnMode,
        address: DHLAddress,
    ) = connectedConfState.paymentActions.let { paymentActions ->
        val connectedState = paymentActions.connectedConfState
        val slotList = paymentActions.returnServices.fetchSlots(
            connectedConfState = connectedState.connectedState,
            country = connectedState.confState.country,
            mode = mode,
            address = address,
        )

        // Throws if any slot has no start time; within each group, slots keep the order in which
        // they were fetched.
        slotList.slots.groupBy { it.startTimeInstant!!.date }
    }
}
