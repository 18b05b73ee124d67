package combinedata

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The paged list cache the account's orders and returns rest on. */
@RunWith(RobolectricTestRunner::class)
class ListCacheEntryTest {
    private val server = (1..5).toList()
    private val asked = mutableListOf<Int>()

    private fun entry() = BaseRepository.ListCacheEntry("TEST_LIST", Int.serializer(), CachePolicies.instance, pageSize = 2) { page, size ->
        asked += page
        server.drop((page - 1) * size).take(size)
    }

    @Before
    fun init() {
        CachePolicies.init(RuntimeEnvironment.getApplication().cacheDir)
        CachePolicies.instance.clear()
    }

    @Test
    fun pagesLoadOneAfterTheOtherUntilAShortPage() = runBlocking {
        val list = entry()
        assertEquals(listOf(1, 2), list.fetch())
        assertEquals(listOf(1, 2, 3, 4), list.loadNextPage())
        assertFalse(list.isExhausted)
        assertEquals(listOf(1, 2, 3, 4, 5), list.loadNextPage())
        assertTrue(list.isExhausted)
        // Once exhausted, no further page is asked for; a kept list of any age is served as is.
        assertEquals(listOf(1, 2, 3, 4, 5), list.loadNextPage())
        assertEquals(listOf(1, 2, 3, 4, 5), list.fetch(null))
        assertEquals(listOf(1, 2, 3), asked)
    }

    @Test
    fun refreshStartsAgainFromTheFirstPageAndUpdateReplacesTheItems() = runBlocking {
        val list = entry()
        list.fetch()
        list.loadNextPage()
        assertEquals(listOf(1, 2), list.refresh())
        assertEquals(1, list.currentPage()?.number)
        list.update(listOf(9))
        assertEquals(listOf(9), list.value)
        // A new entry under the same key finds the saved items instead of asking the server.
        assertEquals(listOf(9), entry().fetch(Long.MAX_VALUE))
        assertEquals(listOf(1, 2, 1), asked)
    }
}
