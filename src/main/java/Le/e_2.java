/*
 * Holds one shared We.c_2 constant built from the name java.lang.Class.
 */
package Le;

import org.jetbrains.annotations.NotNull;

public final class e_2 {
    @NotNull
    public static final We.c_2 a = new We.c_2("java.lang.Class");
}
