@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.checkout

import app.core.AppEnvironment
import app.core.ValueHolder
import com.misavo.models.delivery.InputType
import app.di.Injector
import app.events.AppEvent
import app.events.EventBus
import app.events.EventDispatcher
import app.deeplink.DateFormatter
import app.providers.IndexedProvider
import app.providers.LazyHolder
import app.services.AppServices
import app.session.SessionProvider
import app.session.SessionUpdate
import app.storage.StoreFactory
import atd.h.getMessageVersion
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
import io.ktor.client.plugins.cache.storage.CacheStorage
import io.ktor.util.debug.IntellijIdeaDebugDetector
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.createMarkedEnumSerializer

/**
 * Uses the same index-to-value scheme, where indexes from 28 up and negatives fall to the last
 * case.
 */
class ModelProviders(private val index: Int) : Function0<Any?> {
	override fun invoke(): Any? = when (index) {
		0 -> run {
			ListSerializer(Packaging.Article.Option.serializer())
		}

		1 -> run {
			// Three wire names for three constants, paired by position. Changing the enum order
			// changes what is written.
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

		8 -> run {
			// Each invocation dispatches a new Refresh. The caller only gets Unit back.
			EventDispatcher.dispatch(AppEvent.Refresh)
			Unit
		}

		9 -> run {
			// The inner provider gets index 9, the same number as this case.
			LazyHolder(IndexedProvider(9))
		}

		10 -> run {
			val container = Injector.container!!
			(container.get(StoreFactory::class) as StoreFactory).create("user", false)
		}

		11 -> run {
			getMessageVersion.u()
		}

		12 -> run {
			getMessageVersion.f1()
		}

		13 -> run {
			getMessageVersion.Y1()
		}

		14 -> run {
			getMessageVersion.h()
		}

		15 -> run {
			DateFormatter("dd/MM/yyyy")
		}

		16 -> run {
			// Checks shape only: two digits, a slash, two digits. Both "12/34" and "99/99" match.
			Regex("[0-9][0-9]/[0-9][0-9]")
		}

		17 -> run {
			val container = Injector.container!!
			container.get(AppServices::class) as AppServices
		}

		// Posts the active session, if there is one
		18 -> run {
			// The cast throws ClassCastException if the current environment is not a
			// SessionProvider.
			val session = (AppEnvironment.current() as SessionProvider).activeSession()
			// With no active session nothing is posted, and the result is still Unit.
			if (session != null) {
				EventBus.instance.post(SessionUpdate(session), null)
			}
			Unit
		}

		19 -> run {
			CacheStorage.Companion.a()
		}

		20 -> run {
			IntellijIdeaDebugDetector.a()
		}

		21 -> run {
			// Read when invoked, so a config change shows up on the next call.
			ValueHolder(AppEnvironment.config.secondaryValue())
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
			ListSerializer(GetRelayPointsResponse.Relay.serializer())
		}
	}

}
