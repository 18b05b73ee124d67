/*
 * Returns an object chosen by kind from one untyped source: a registry's dependency, a persistent
 * store with corruption recovery built from an app context, or cached settings over a store from
 * another supplier. Cancellation is forwarded to the task of a completion source. Each branch
 * casts source, so kind and the source's runtime type must match or a ClassCastException follows.
 */
package app.tagmanager

import android.content.Context
import androidx.activity.y_2
import app.util.AppContainer
import callback.Supplier
import component.AppContextHolder
import component.Dependency
import persistence.PersistentStore
import recovery.FileCorruptionRecovery
import registry.ComponentRegistry
import sessions.DefaultDataFactory
import sessions.settings.CachedSettings
import storage.StoreFactory
import tasks.CancelListener
import tasks.CompletionSource

class ValueProvider(
    @JvmField val kind: Int,
    @JvmField val source: Any?
) : Supplier, CancelListener, Dependency {

    /**
     * Kinds 2 and 4 have their own branches; every other kind reads source as a Supplier and wraps
     * its store in a new CachedSettings on each call.
     */
    override fun get(): Any {

        when (kind) {

            2 -> {
                val registry = source as ComponentRegistry
                val supplier = registry.dependency
                AppContainer.checkNotNull(supplier)
                return supplier
            }

            4 -> {
                val holder = source as AppContextHolder
                val context = holder.appContext as Context
                return StoreFactory.create(
                    FileCorruptionRecovery(DefaultDataFactory.instance),
                    y_2(2, context)
                )
            }

            else -> {
                val provider = source as Supplier
                val store = provider.get() as PersistentStore
                return CachedSettings(store)
            }
        }
    }

    /**
     * Here source must be a CompletionSource; cancelling its task is the only effect.
     */
    override fun onCanceled() {
        val completion = source as CompletionSource
        completion.task.cancel()
    }
}
