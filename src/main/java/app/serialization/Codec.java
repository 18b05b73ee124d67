package app.serialization;

import org.jetbrains.annotations.NotNull;

/**
 * Un serializeurs / deserializeurs sous format generiques.
 */
public interface Codec extends DescriptorHolder {
    /**
     * @param serializer serializeur d'un type T
     * @param value la valeur du type T à encoder.
     *
     * @param <T> type de la valeur.
     *
     * @return le résultat serialisé.
     */
    @NotNull
    <T> String encodeValue(@NotNull Serializer<? super T> serializer, T value);

    /**
     * @param deserializer decode une version sérialisée du type T.
     * @param value encoded
     *
     * @param <T> type destination.
     *
     * @return dé-serialisé.
     */
    <T> T decodeValue(@NotNull Deserializer<? extends T> deserializer, @NotNull String value);
}
