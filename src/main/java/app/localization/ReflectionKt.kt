package app.localization

import java.lang.reflect.Field

/**
 * Any access failure yields null instead of throwing.
 */
fun Field.read(obj: Any): Any? = runCatching { get(obj) }.getOrNull()

// Looks the field up in this class and its superclasses and makes it accessible
internal fun Class<*>.findField(name: String): Field? {
    val field = try {
        getDeclaredField(name)
    } catch (e: NoSuchFieldException) {
        // The search ends with null once superclass is null.
        superclass?.findField(name)
    }
    field?.isAccessible = true
    return field
}
