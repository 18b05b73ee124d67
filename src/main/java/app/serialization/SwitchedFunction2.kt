package app.serialization

import app.navigation.BackStack
import app.screens.SimpleWebView
import app.serial.builtins.nullableSerializer
import io.ktor.http.cio.ConnectionOptions
import serializers2.SerializersModules
import kotlin.reflect.KClass
import kotlin.reflect.KType

class SwitchedFunction2(
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> {
                val clazz = p1 as KClass<Any>
                val types = p2 as List<KType>
                // With failOnMissing true, a missing argument throws rather than yielding null, so
                // the assertion holds.
                val serializers = SerializersModules.default.serializersForTypeArguments(types, true)!!
                // types[0] is read only for array classes. The resulting serializer is wrapped to
                // accept null.
                clazz.createClassSerializer(serializers) { types[0].classifier }
                    ?.let { serializer -> nullableSerializer(serializer) }
            }

            1 -> {
                BackStack.events.emit(
                    SimpleWebView(p1 as String, p2 as String, false, null, 12),
                    null
                )
                Unit
            }

            else -> {
                ConnectionOptions.b(p1 as Char?, p2 as Int?)
            }
        }
}
