/*
 * Restores and saves an owner's state inside an Android Bundle under one fixed key. performRestore
 * reads that nested bundle into owner.restoredState once. saveState later merges it with one
 * bundle per provider and writes the result back under the same key.
 */
package ui.savedstate

import util.Checks
import bundles.BundleUtils
import registry.RegistryState
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistry

class SavedStateRestorer(val owner: RegistryState) {
    val savedStateRegistry = SavedStateRegistry(owner)

    fun performRestore(savedState: Bundle?) {
        if (!owner.attached) {
            owner.attach()
        }
        val lifecycle = owner.lifecycleOwner.lifecycle

        check(!lifecycle.b().a(Lifecycle.State.STARTED)) {
                "performRestore cannot be called when owner is ${lifecycle.b()}"
        }

        check(!owner.restored) { "SavedStateRegistry was already restored." }

        // A null savedState or a missing key leaves restoredState null rather than failing.
        owner.restoredState = savedState?.takeIf { it.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key") }
                ?.let { BundleReader.read(it, "androidx.lifecycle.BundlableSavedStateRegistry.key") }
        owner.restored = true
    }

    fun saveState(outBundle: Bundle){
        Checks.ensureReady()
        val components = BundleUtils.bundleOf()

        owner.restoredState?.let { components.putAll(it) }

        // Providers are put after the restored entries, so a provider's bundle replaces a restored
        // one with the same key.
        synchronized(owner.lock) {
            owner.providers.forEach { (key: String, value: SavedStateRegistry.b_2) ->
                components.putBundle(key, value.a())
            }
        }

        if (!components.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components)
        }
    }
}
