// The branches of DefaultProviders's when(index) that were moved out of it, as they stood: kinds 4, 10, 11, 12, 13, 14, 15, 18, 19, 22.
// Each is a library callback R8 merged into the class (the Adyen 3-D Secure SDK's atd internals, Ktor, kotlinx.coroutines debug) or names a class that is not in the tree.
// No caller of app.checkout.DefaultProviders passes these kinds. Left out of the build (left-out.txt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.checkout

import app.core.AppEnvironment
import app.core.ValueHolder
import app.data.DataState
import app.di.Injector
import app.events.EventQueue
import app.serialization.SharedSerializer
import app.services.AppServices
import app.storage.StoreFactory
import atd.h.getMessageVersion
import kotlinx.coroutines.debug.internal.DebugProbesImpl

private fun DefaultProviders.movedKinds(): Any? = when (index) {
		4 -> run {
			SharedSerializer.instance
		}
		10 -> run {
			EventQueue()
		}
		11 -> run {
			DataState(null)
		}
		12 -> run {
			// The !! throws if the injector has not been set up, so this case must only run after
			// that.
			val container = Injector.container!!
			(container.get(StoreFactory::class) as StoreFactory).create("global", false)
		}
		13 -> run {
			getMessageVersion.W1()
		}
		14 -> run {
			getMessageVersion.k1()
		}
		15 -> run {
			getMessageVersion.A()
		}
		18 -> run {
			// Cases 18 and 21 make the same lookup, and each call asks the container again.
			val container = Injector.container!!
			container.get(AppServices::class) as AppServices
		}
		19 -> run {
			DebugProbesImpl.a()
		}
		22 -> run {
			// Reads the config when invoked, not when this provider is created.
			ValueHolder(AppEnvironment.config.primaryValue())
		}
		else -> null
}
