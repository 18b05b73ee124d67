/*
 * Maps an integer index to a value built on demand, mostly kotlinx.serialization serializers for
 * lists, enums and a sealed class, but also a regex, Unit and a service taken from the injector.
 * The instance stores only its index. Each call to invoke builds a new value, so callers that want
 * to reuse it must keep the result. The result is typed Any?, so the caller casts it to the type
 * that matches its index. Indexes without their own branch fall through to the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.checkout

import app.di.Injector
import app.services.AppServices
import com.misavo.model.capadresse.StreetNumberPosition
import com.misavo.model.models.jolicode.LookBookResponse
import com.misavo.model.models.jolicode.cart.CartInfos
import com.misavo.model.models.jolicode.cart.delivery.ShippingMode
import com.misavo.model.models.oms.wishlist.WishlistResponseItem
import com.misavo.models.cart.Packaging
import com.misavo.models.config.TabBarDynamicItemTarget
import com.misavo.models.delivery.AddressState
import com.misavo.models.notifications.NotificationEntity
import com.misavo.models.returns.CountryLogisticSetting
import com.misavo.models.returns.ReturnRelayPoint
import com.misavo.models.shop.Color
import com.misavo.models.shop.Product
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.createMarkedEnumSerializer

/**
 * The opt-in and the file-level suppression let this class call the serialization library's
 * internal builders for enum and sealed-class serializers.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class DefaultProviders(private val index: Int) : Function0<Any?> {
	override fun invoke(): Any? = when (index) {
		0 -> run {
			ListSerializer(Packaging.Article.serializer())
		}

		1 -> run {
			// Serial names pair with TabBarDynamicItemTarget.values() by position, so the first
			// constant is written as "web" and the second as "ecard". Reordering the enum changes
			// this mapping, and the name count must equal the constant count.
			createMarkedEnumSerializer(
				"com.misavo.models.config.TabBarDynamicItemTarget",
				TabBarDynamicItemTarget.values(),
				arrayOf<String?>("web", "ecard"),
				arrayOf<Array<Annotation>?>(null, null)
			)
		}

		2 -> run {
			ListSerializer(AddressState.serializer())
		}

		3 -> run {
			createMarkedEnumSerializer(
				"com.misavo.models.notifications.NotificationEntity.BrandNotification.Brand",
				NotificationEntity.BrandNotification.Brand.values(),
				arrayOf<String?>("misavo", "octobre", "petitsezane", "lescomposantes"),
				arrayOf<Array<Annotation>?>(null, null, null, null)
			)
		}

		5 -> run {
			ListSerializer(CountryLogisticSetting.serializer())
		}

		// Opening hours per key, each a list of slots
		6 -> run {
			MapSerializer(String.serializer(), ListSerializer(ReturnRelayPoint.HoursSlot.serializer()))
		}

		7 -> run {
			ListSerializer(Color.serializer())
		}

		8 -> run {
			// Polymorphic serializer that knows only the two listed subclasses. The class array
			// and the serializer array are matched by position, so a new subclass must go into the
			// same slot of both.
			SealedClassSerializer(
				"com.misavo.models.shop.Product.CrossSellPopin",
				Product.CrossSellPopin::class,
				arrayOf<KClass<out Product.CrossSellPopin>>(
					Product.CrossSellPopin.CrossSellProductsPopin::class,
					Product.CrossSellPopin.CrossSellShopTheLookPopin::class
				),
				arrayOf<KSerializer<out Product.CrossSellPopin>>(
					Product.CrossSellPopin.CrossSellProductsPopin.serializer(),
					Product.CrossSellPopin.CrossSellShopTheLookPopin.serializer()
				),
				emptyArray<Annotation>()
			)
		}

		9 -> run {
			ListSerializer(Product.serializer())
		}

		16 -> run {
			// Index 16 yields Unit, not a serializer.
			Unit
		}

		17 -> run {
			// Matches one or more ASCII letters, characters U+00C0 to U+00FF, digits, hyphens,
			// apostrophes or whitespace. For example, "Rue de l'Église 12" uses only allowed
			// characters, while a comma is not in the set.
			Regex("[A-Za-z\u00c0-\u00ff0-9\\-'\\s]+")
		}

		20 -> run {
			createMarkedEnumSerializer(
				"com.misavo.model.capadresse.StreetNumberPosition",
				StreetNumberPosition.values(),
				arrayOf<String?>("1", "2"),
				arrayOf<Array<Annotation>?>(null, null)
			)
		}

		21 -> run {
			// Throws NullPointerException if the injector container is still null when this index
			// is requested. The cast throws if the registered instance is not AppServices.
			val container = Injector.container!!
			container.get(AppServices::class) as AppServices
		}

		23 -> run {
			ListSerializer(String.serializer())
		}

		24 -> run {
			ListSerializer(LookBookResponse.Page.serializer())
		}

		25 -> run {
			ListSerializer(String.serializer())
		}

		26 -> run {
			ListSerializer(CartInfos.UserCredit.serializer())
		}

		27 -> run {
			ListSerializer(ShippingMode.serializer())
		}

		28 -> run {
			ListSerializer(String.serializer())
		}

		else -> run {
			// Reached for every index with no branch above, including the gaps 4, 10 to 15, 18, 19
			// and 22, and any negative index or one above 28.
			ListSerializer(WishlistResponseItem.Size.serializer())
		}
	}

}
