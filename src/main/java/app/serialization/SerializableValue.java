/*
 * Exposes a value together with its non-null byte form and its descriptor.
 */
package app.serialization;

import org.jetbrains.annotations.NotNull;

public interface SerializableValue extends DescriptorHolder {

    @NotNull
    byte[] getBytes();

    Object getValue();
}
