package app.data

import app.cart.CacheEntry

/**
 * Suspends until [this] entry holds its value (read from its cache or fetched), and returns it;
 * observers of the entry's flow receive it at the same time.
 */
suspend fun <T> CacheEntry<T>.awaitLoaded(): T = load()
