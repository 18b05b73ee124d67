package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import org.jetbrains.annotations.NotNull;

/**
 * Les dé-serializeurs d'objects à partir de données sérialisées
 *
 * @param <T> le type de l'object.
 */
public interface Deserializer<T> {

    /**
     * Deserialize les données.
     *
     * @param decoder le decoder des données.
     * @return l'objet dé-sérialisé.
     */
    T deserialize(@NotNull Decoder decoder);

    /**
     * Describes the structure that deserialize reads from the decoder; must never be null.
     */
    @NotNull
    SerialDescriptor getDescriptor();
}
