/*
 * A single helper that always throws UnknownFieldException carrying the given index.
 */
package app.fields;

import org.jetbrains.annotations.NotNull;

public final class FieldIndexErrors {

    @NotNull
    public final static void throwUnknownField(int index) {
        throw new app.serialization.UnknownFieldException(index);
    }
}
