/*
 * Switches on the stored index to build a list serializer, an enum or sealed serializer, a date
 * formatter or a regex. A new value is built on every invoke call, and nothing is cached. The
 * caller must cast the Any? result to the type for that index. Unlisted indexes, such as 8 to 14
 * or 17 to 21, get the relay point list serializer from the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.checkout

import com.misavo.models.delivery.InputType
import app.deeplink.DateFormatter
import com.misavo.model.models.capadresse.Locality
import com.misavo.model.models.config.SiteConfig
import com.misavo.model.models.jolicode.Item
import com.misavo.model.models.jolicode.LookBookResponse
import com.misavo.model.models.jolicode.Photo
import com.misavo.model.models.jolicode.cart.CartInfos
import com.misavo.model.models.jolicode.cart.delivery.GetRelayPointsResponse
import com.misavo.models.cart.Packaging
import com.misavo.models.returns.ReturnType
import com.misavo.models.shop.Media
import com.misavo.models.shop.SizeFilter
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.createMarkedEnumSerializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class ModelProviders(private val index: Int) : Function0<Any?> {
	override fun invoke(): Any? = when (index) {
		0 -> run {
			ListSerializer(Packaging.Article.Option.serializer())
		}

		1 -> run {
			// The serial names "Capadresse", "Google" and "Manuel" attach to InputType.values() in
			// declaration order. The enum's constant order and this three-name array must stay
			// aligned.
			createMarkedEnumSerializer(
				"com.misavo.models.delivery.InputType",
				InputType.values(),
				arrayOf<String?>("Capadresse", "Google", "Manuel"),
				arrayOf<Array<Annotation>?>(null, null, null)
			)
		}

		2 -> run {
			ListSerializer(String.serializer())
		}

		// Sealed serializer without any registered subclasses
		3 -> run {
			// With empty class and serializer arrays, there is no subclass to choose from.
			// Encoding or decoding a concrete ReturnType through this serializer fails with a
			// serialization exception.
			SealedClassSerializer(
				"com.misavo.models.returns.ReturnType",
				ReturnType::class,
				emptyArray<KClass<out ReturnType>>(),
				emptyArray<KSerializer<out ReturnType>>(),
				emptyArray<Annotation>()
			)
		}

		4 -> run {
			ListSerializer(SizeFilter.serializer())
		}

		5 -> run {
			ListSerializer(String.serializer())
		}

		6 -> run {
			ListSerializer(Media.serializer())
		}

		7 -> run {
			ListSerializer(String.serializer())
		}

		15 -> run {
			// The pattern string is passed unchanged: day first, then month, then a four-digit
			// year, each separated by a slash.
			DateFormatter("dd/MM/yyyy")
		}

		16 -> run {
			// Two digits, a slash, then two digits, such as "12/34". Whether text around it is
			// accepted depends on whether the caller uses matches or find.
			Regex("[0-9][0-9]/[0-9][0-9]")
		}

		22 -> run {
			ListSerializer(Locality.serializer())
		}

		23 -> run {
			ListSerializer(SiteConfig.serializer())
		}

		24 -> run {
			ListSerializer(Photo.serializer())
		}

		25 -> run {
			ListSerializer(LookBookResponse.Page.Item.serializer())
		}

		26 -> run {
			ListSerializer(Item.serializer())
		}

		27 -> run {
			ListSerializer(CartInfos.Voucher.serializer())
		}

		else -> run {
			// Fallback for any index not handled above, including negative ones.
			ListSerializer(GetRelayPointsResponse.Relay.serializer())
		}
	}

}
