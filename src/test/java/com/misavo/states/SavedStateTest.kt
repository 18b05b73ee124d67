/*
 * Checks two cache paths. First, a RootStateInfos saved under a key loads back equal, and a stored
 * file that no longer decodes loads as the null default instead of throwing. Second, a CacheEntry
 * calls its fetcher again only once its stored value is older than the age asked, and a later
 * entry on the same key reads the stored value. The cache is set up on the app's cache directory
 * and emptied before each test, so keys stored by one test are not seen by another.
 */
package com.misavo.states

import app.cart.CacheEntry
import com.misavo.models.config.Country
import com.misavo.models.config.SiteMisc
import com.misavo.models.config.SiteUrls
import combinedata.CachePolicies
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SavedStateTest {
    private val country = Country("fr", 1, "FR", "A", "EUR", SiteUrls(), SiteMisc(), 7, "FR", "c", null, "m", 1, mapOf("fr" to "France"), null)

    @Before
    fun cache() {
        CachePolicies.init(RuntimeEnvironment.getApplication().cacheDir)
        CachePolicies.mainCache().clear()
    }

    @Test
    fun theSavedRootStateComesBackAndAnUnreadableOneStartsEmpty() = runBlocking {
        val cache = CachePolicies.getCachePolicy()
        val saved = RootStateInfos(
            conf = ConfStateInfos(country, "fr", "FR", "FR", "EUR"),
            connected = ConnectedStateInfos(Token("a", 1L, "r", 2L), "u1"),
        )
        cache.save(RootStateInfos.serializer(), "ROOTSTATE", saved)
        assertEquals(saved, cache.load(RootStateInfos.serializer(), "ROOTSTATE", null))

        // A conf saved without one of its keys no longer decodes: nothing is restored.
        val file = File(File(RuntimeEnvironment.getApplication().cacheDir, "main"), "ROOTSTATE")
        // Removing the idSite key and its comma from the stored JSON leaves a conf that fails to
        // decode, so load falls back to its null default.
        file.writeText(file.readText().replace("\"idSite\":\"FR\",", ""))
        assertNull(cache.load(RootStateInfos.serializer(), "ROOTSTATE", null))
    }

    @Test
    fun aCachedEntryIsFetchedAgainOnlyOnceOlderThanItsMaxAge() = runBlocking {
        var fetches = 0
        // The fetcher returns the running count, so each value shows how many fetches have
        // happened so far.
        val entry = CacheEntry("SITES_CONFIG", Int.serializer(), CachePolicies.instance, 60_000L) { ++fetches }
        assertEquals(1, entry.get(null))
        // A null max age serves the stored 1 without calling the fetcher.
        assertEquals(1, entry.get(null))
        Thread.sleep(5)
        // After 5 ms the stored value is older than the 1 ms asked for, so the fetcher runs again
        // and returns 2.
        assertEquals(2, entry.get(1L))
        // A new entry over the same key (the next start) takes the kept value while it is young enough.
        assertEquals(2, CacheEntry("SITES_CONFIG", Int.serializer(), CachePolicies.instance, 60_000L) { 99 }.get(null))
    }
}
