package util

/** The first entry of a list, or null when it is empty (a landing's first sub-collection). */
fun <T> List<T>.findFirstEntry(): T? = firstOrNull()
