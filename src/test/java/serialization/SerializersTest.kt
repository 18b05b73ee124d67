/*
 * Checks two of the app's JSON serializers. An order's timestamp with an offset decodes to a
 * single instant, and a boolean is carried as a quoted one or zero.
 */
package serialization

import com.misavo.models.Order
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SerializersTest {

    @Test
    fun ordersDecodeTheirIsoDateAndSkipUnknownKeys() {
        val order = JsonFactory.decode(
            Order.serializer(),
            """{"number":"R1","totalPrice":10.0,"totalDisplayPrice":"10 €","status":"created",
               "totalProductQuantity":1,"createdAt":"2024-05-02T10:15:30+02:00","channel":"app"}""",
        )
        // The +02:00 offset is applied on decoding, so the instant equals the UTC time two hours
        // earlier, which encoding writes back with a Z suffix.
        assertEquals(1714637730000L, order.createdAt.toEpochMilliseconds())
        assertEquals("\"2024-05-02T08:15:30Z\"", Json.encodeToString(ArticlePriceSerializer, order.createdAt))
    }

    @Test
    fun legacyBooleansAreOneOrZero() {
        // Only the quoted "1" reads as true, and the unquoted 2 on the last check reads as false
        // rather than failing.
        assertTrue(Json.decodeFromString(LegacyBooleanSerializer, "\"1\""))
        assertFalse(Json.decodeFromString(LegacyBooleanSerializer, "\"0\""))
        assertFalse(Json.decodeFromString(LegacyBooleanSerializer, "2"))
        assertEquals("\"1\"", Json.encodeToString(LegacyBooleanSerializer, true))
        assertEquals("\"0\"", Json.encodeToString(LegacyBooleanSerializer, false))
    }
}
