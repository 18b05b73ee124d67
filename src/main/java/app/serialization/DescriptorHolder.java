/*
 * Anything that can supply a non-null kotlinx SerialDescriptor.
 */
package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public interface DescriptorHolder {
    @NotNull
    SerialDescriptor getDescriptor();
}
