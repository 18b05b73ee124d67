package app.serialization;

import org.jetbrains.annotations.NotNull;

/**
 * Anything that exposes a descriptor; getDescriptor must never return null.
 */
public interface DescriptorHolder {
    @NotNull
    Vf.d_2 getDescriptor();
}
