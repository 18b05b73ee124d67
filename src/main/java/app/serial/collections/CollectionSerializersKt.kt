package app.serial.collections

import Qf.R0_2
import Qf.e0_2
import Qf.f_2
import Qf.i_2
import Qf.v0_2
import kotlin.jvm.internal.N_2
import kotlin.jvm.internal.d_2
import kotlinx.serialization.KSerializer

public fun <T> listSerializer(elementSerializer: KSerializer<T>): f_2<T> = f_2(elementSerializer)

public fun <K, V> mapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): e0_2<K, V> = e0_2(
    keySerializer,
    valueSerializer,
)

/** Returns this serializer if it already accepts null, else wraps it in a null-accepting one. */
@Suppress("UNCHECKED_CAST")
public fun <T> KSerializer<T>.nullableSerializer(): KSerializer<T?> = if (descriptor.isNullable) this as KSerializer<T?>
else v0_2(this)

public fun d_2.initDescriptor() {
  i_2.a
}

public fun N_2.initNothing() {
  R0_2.a
}
