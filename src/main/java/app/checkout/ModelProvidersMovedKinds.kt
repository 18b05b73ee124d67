// The branches of ModelProviders's when(index) that were moved out of it, as they stood: kinds 8, 9, 10, 11, 12, 13, 14, 17, 18, 19, 20, 21.
// Each is a library callback R8 merged into the class (the Adyen 3-D Secure SDK's atd internals, Ktor, kotlinx.coroutines debug) or names a class that is not in the tree.
// No caller of app.checkout.ModelProviders passes these kinds. Left out of the build (left-out.txt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.checkout

import app.core.AppEnvironment
import app.core.ValueHolder
import app.di.Injector
import app.events.AppEvent
import app.events.EventBus
import app.events.EventDispatcher
import app.providers.IndexedProvider
import app.providers.LazyHolder
import app.services.AppServices
import app.session.SessionProvider
import app.session.SessionUpdate
import app.storage.StoreFactory
import atd.h.getMessageVersion
import io.ktor.client.plugins.cache.storage.CacheStorage
import io.ktor.util.debug.IntellijIdeaDebugDetector

private fun ModelProviders.movedKinds(): Any? = when (index) {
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
		else -> null
}
