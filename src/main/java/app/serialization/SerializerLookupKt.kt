/*
 * Resolves serializers for polymorphic subtypes, plain classes and generic types. The two
 * polymorphic finders ask the serializer for a match by class name or by value, and fall back to
 * PluginExceptionHelper.throwUnregisteredSubtype when there is none. createClassSerializer turns
 * serializers that have already been resolved for the type arguments into collection, map, pair,
 * triple or array serializers. For any other class it uses serializerWithTypeArguments.
 * serializersForTypeArguments builds that argument list through TypeSerializerLookup, and either
 * throws or returns null when an argument cannot be resolved.
 */
package app.serialization

import app.serial.CompositeDecoder
import serializers.AbstractPolymorphicSerializer
import serializers.ArraySerializer
import serializers.BuiltinSerializers
import serializers.HashMapSerializer
import serializers.HashSetSerializer
import serializers.LinkedHashMapSerializer
import serializers.LinkedHashSetSerializer
import serializers.ListSerializer
import serializers.MapEntrySerializer
import serializers.PairSerializer
import serializers.PluginExceptionHelper
import serializers.TripleSerializer
import serializers.classOf
import serializers.generatedSerializerOrNull
import serializers.serializerWithTypeArguments
import serializers.throwMissing
import serializers2.SerializersModule
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType

public fun <T : Any> AbstractPolymorphicSerializer<T>.findPolymorphicDecodingSerializer(
    decoder: CompositeDecoder,
    className: String?
): DeserializationStrategy<out T> {
    // A null result from serializerForClassName is passed on with the raw className, which may
    // itself be null.
    return serializerForClassName(decoder, className)
        ?: PluginExceptionHelper.throwUnregisteredSubtype(className, baseClass)
}

public fun <T : Any> AbstractPolymorphicSerializer<T>.findPolymorphicEncodingSerializer(
    encoder: Encoder,
    value: T
): SerializationStrategy<T> {
    return serializerForValue(encoder, value)
        ?: run {
            // Anonymous and local classes have a null simpleName, so the error falls back to the
            // class's toString().
            val subClass = value::class
            PluginExceptionHelper.throwUnregisteredSubtype(subClass.simpleName ?: subClass.toString(), baseClass)
        }
}

public fun KClass<Any>.createClassSerializer(
    serializers: ArrayList<KSerializer<Any?>>,
    elementClassifierIfArray: () -> KClassifier?
): KSerializer<*>? {
    @Suppress("UNCHECKED_CAST")
    return when (this) {
        Collection::class, List::class, MutableList::class, ArrayList::class -> ListSerializer(serializers[0])
        HashSet::class -> HashSetSerializer(serializers[0])
        Set::class, MutableSet::class, LinkedHashSet::class -> LinkedHashSetSerializer(serializers[0])
        HashMap::class -> HashMapSerializer(serializers[0], serializers[1])
        Map::class, MutableMap::class, LinkedHashMap::class -> LinkedHashMapSerializer(serializers[0], serializers[1])
        Map.Entry::class -> MapEntrySerializer(serializers[0], serializers[1])
        Pair::class -> PairSerializer(serializers[0], serializers[1])
        Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])
        else -> {
            if (java.isArray) {
                // The element classifier lambda is called only on this array path, and
                // serializers[0] handles each element.
                ArraySerializer(elementClassifierIfArray() as KClass<Any>, serializers[0])
            } else {
                null
            }
        }
    } ?: serializerWithTypeArguments(this, *serializers.toTypedArray())
}

public fun SerializersModule.serializerForType(type: KType): KSerializer<Any?>? {
    // Passes false, where serializersForTypeArguments passes true in its throwing branch, so a
    // missing serializer gives null here.
    return TypeSerializerLookup.lookup(this, type, false)
}

/**
 * A generated serializer wins, and BuiltinSerializers.map is consulted only when
 * generatedSerializerOrNull returns null.
 */
@Suppress("UNCHECKED_CAST")
public fun KClass<*>.findClassSerializer(): KSerializer<Any>? =
    generatedSerializerOrNull(this) as KSerializer<Any>? ?: BuiltinSerializers.map[this] as KSerializer<Any>?

public fun SerializersModule.serializersForTypeArguments(
    typeArguments: List<KType>, failOnMissing: Boolean
): ArrayList<KSerializer<Any?>>? {
    // With failOnMissing, every argument must resolve, or throwMissing is called with that
    // argument's class.
    if (failOnMissing) {
        return typeArguments.mapTo(ArrayList(typeArguments.size)) { arg ->
            TypeSerializerLookup.lookup(this, arg, true) ?: throwMissing(classOf(arg))
        }
    }
    // The non-local return makes the whole function return null at the first argument that cannot
    // be resolved, for example Foo in List<Foo> when no Foo serializer exists.
    return typeArguments.mapTo(ArrayList(typeArguments.size)) { arg ->
        serializerForType(arg) ?: return null
    }
}
