/*
 * Checks the request each return-wizard state builds through toNewReturn. Each test builds a
 * step's state by hand from the shared fixtures, converts it and compares the request's fields.
 * The mode-selection state carries only the returned items and the refund option. The pickup state
 * adds the chosen mode's and transporter's uids, the address, and the slot's start and closing
 * times.
 */
package com.misavo.screens.account.returns

import com.misavo.models.returns.AdditionalInformation
import com.misavo.models.returns.ReturnMode
import com.misavo.models.returns.ReturnModeTransporter
import com.misavo.models.returns.ReturnableAddresses
import com.misavo.models.returns.ReturnableOrder
import com.misavo.screens.account.returns.NewReturn.ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState.ReturnModeSelectionState
import com.misavo.screens.account.returns.NewReturn.ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState.ReturnPickupState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The request the return wizard builds from each of its steps. */
@RunWith(RobolectricTestRunner::class)
class NewReturnStepsTest {

    /**
     * The order, items and address are fixed fixtures shared by both tests; only the state class
     * and the mode change between them.
     */
    private val order = ReturnableOrder(emptyList(), "A1", 10.0, "10 €", "EUR", true,
        hasReturnLabel = false, addresses = ReturnableAddresses())
    private val noInfo = emptyList<AdditionalInformation>()
    private val items = listOf(ReturnItemWrite(1, "too_small", OrderLineItem("line-1")))
    private val address = DHLAddress("Ann", "Lee", "1 rue A", "75001", "Paris", null, "France", "FR", null, "0102")

    @Test
    fun modeStepLeftIncompleteSendsOnlyItemsAndRefund() {
        // The two trailing empty lists leave the step with no mode chosen, so every mode,
        // transporter, address and slot field of the request stays null.
        val r = ReturnModeSelectionState(order, items, "card", noInfo, emptyList(), emptyList()).toNewReturn()
        assertEquals(items, r.returnedItems)
        assertEquals("card", r.refundOption)
        assertNull(r.returnMode)
        assertNull(r.returnModeTransporter)
        assertNull(r.pickupAddress)
        assertNull(r.pickupDateAndTime)
    }

    @Test
    fun pickupStepSendsModeTransporterAddressAndSlot() {
        // Mode uid "m1" and transporter uid "t1" are what the request must carry back, each
        // wrapped in its write object holding only the uid.
        val dhl = ReturnMode("m1", 1, "DHL", "pick_up", ReturnModeTransporter("t1", "DHL", "dhl_express"))
        val r = ReturnPickupState(order, items, "card", noInfo, dhl, "2026-12-17T10:00", "18:00", address).toNewReturn()
        assertEquals(ReturnModeWrite("m1"), r.returnMode)
        assertEquals(ReturnModeTransporterWrite("t1"), r.returnModeTransporter)
        assertEquals(address, r.pickupAddress)
        assertEquals("2026-12-17T10:00", r.pickupDateAndTime)
        assertEquals("18:00", r.pickupClosingTime)
        // a mode without transporter sends none
        val own = ReturnPickupState(order, items, "card", noInfo, dhl.copy(returnModeTransporter = null),
            "2026-12-17T10:00", "18:00", address).toNewReturn()
        // In this state the mode has no transporter, and the request's transporter field comes out
        // null; only that field is checked here.
        assertNull(own.returnModeTransporter)
    }
}
