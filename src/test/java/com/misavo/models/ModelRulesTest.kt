/*
 * Checks two pure model rules: how a ReturnMode's returnType follows from its type string and its
 * optional transporter, and which fields AddressData.toEditedAddressData carries into the edited
 * form.
 */
package com.misavo.models

import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.InputType
import com.misavo.models.returns.ReturnMode
import com.misavo.models.returns.ReturnModeTransporter
import com.misavo.models.returns.ReturnType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelRulesTest {

    /**
     * All other fields are fixed. A transporter exists only when a provider is given, and the
     * provider becomes its third argument.
     */
    private fun mode(type: String, provider: String? = null) =
        ReturnMode("u", 1, "n", type, provider?.let { ReturnModeTransporter("t", "T", it) })

    @Test
    fun returnTypeComesFromTheModeTypeAndItsTransporter() {
        assertEquals(ReturnType.StoreReturn, mode("store_return").returnType)
        assertEquals(ReturnType.DropOff, mode("return_label").returnType)
        // pick_up with the dhl_express provider maps to DhlExpress. Without a transporter, the
        // same type falls back to Free.
        assertEquals(ReturnType.DhlExpress, mode("pick_up", "dhl_express").returnType)
        assertEquals(ReturnType.Free, mode("pick_up").returnType)
        assertEquals(ReturnType.Schneider, mode("schneider").returnType)
        // A type matching no rule also ends up as Free.
        assertEquals(ReturnType.Free, mode("unknown").returnType)
    }

    @Test
    fun anAddressIsEditedUnderItsOwnFields() {
        // The same country object is expected back unchanged in the edited address.
        val country = AddressCountryData("France", 1, "FR", "FRA", null, null)
        val address = AddressData(
            7, "Home", 2, "Ann", "Lee", "0600", null, "1 rue A", "bis", 48.8, 2.3,
            "75001", "Paris", country, InputType.GOOGLE,
        )
        val edited = address.toEditedAddressData()
        assertEquals("Home", edited.addressName)
        assertEquals("Lee", edited.lastName)
        assertEquals("1 rue A", edited.address)
        assertEquals("75001", edited.postalCode)
        assertEquals(InputType.GOOGLE, edited.inputType)
        assertEquals(country, edited.countryData)
        // realyId is not taken from any field of the source address and stays null.
        assertNull(edited.realyId)
    }
}
