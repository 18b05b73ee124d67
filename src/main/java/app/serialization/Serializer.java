package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

/**
 * Les serializeurs d'objects en leur représentation sérialisée.
 *
 * @param <T> le type de l'object.
 */
public interface Serializer<T> {
    /**
     * Sérialise un objet dans l'encoder.
     *
     * @param encoder l'encoder.
     * @param value   object.
     */
    void serialize(@NotNull Encoder encoder, T value);

    /**
     * Describes the structure that serialize writes into the encoder; must never be null.
     */
    @NotNull
    SerialDescriptor getDescriptor();
}
