// The branches of SwitchedFunction2's when(kind) that were moved out of it, as they stood: kinds 0, else.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into SwitchedFunction2 once what they name exists. Left out of the build (left-out.txt).
package app.serialization

import app.serial.builtins.nullableSerializer
import io.ktor.http.cio.ConnectionOptions
import kotlin.reflect.KClass
import kotlin.reflect.KType
import serializers2.SerializersModules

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

            else -> {
                ConnectionOptions.b(p1 as Char?, p2 as Int?)
            }
