package app.data

import app.cart.CacheEntry

/**
 * Suspends until [this] entry holds its value (read from its cache or fetched), and returns it;
 * observers of the entry's flow receive it at the same time.
 */
suspend fun <T> CacheEntry<T>.awaitLoaded(): T = load()

/**
 * The entry's value, fetched when older than [maxAge] (the cache's own policy when null): the
 * entry's own awaitValue, under the name CreditsLoader imports from here.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
suspend fun <T> CacheEntry<T>.awaitValue(maxAge: Long?): T = get(maxAge)
