package app.util

import android.app.Application
import android.content.Context
import app.di.Definition
import kotlin.reflect.KClass

/**
 * The app's dependency container. Each service type is bound to a [Definition] that builds it
 * from the container; [get] runs the definition of the type asked for. A type bound with [single]
 * is built once, on its first request, and then shared.
 */
class AppContainer(val application: Application) {

    val context: Context get() = application

    /** The definitions by service type; a definition put here builds a new value on each request. */
    val definitions: MutableMap<KClass<*>, Definition<*>> = LinkedHashMap()

    /** Binds [type] to a value built once from [definition], on first request. */
    fun <T : Any> single(type: KClass<T>, definition: Definition<T>) {
        val shared = lazy { definition.create(this) }
        definitions[type] = Definition { shared.value }
    }

    /** Binds [type] to a new value built from [definition] on each request. */
    fun <T : Any> factory(type: KClass<T>, definition: Definition<T>) {
        definitions[type] = definition
    }

    /** The service bound to [type]; throws IllegalStateException when nothing is bound to it. */
    fun <T : Any> get(type: KClass<T>): T {
        val definition = definitions[type]
            ?: throw IllegalStateException("No definition for " + type.qualifiedName)
        return type.javaObjectType.cast(definition.create(this))
    }

    inline fun <reified T : Any> get(): T = get(T::class)

    companion object {
        /** The container of the running app, set when the app starts; null before. */
        @JvmStatic
        var instance: AppContainer? = null
    }
}
