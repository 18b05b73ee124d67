/*
 * Holds one shared instance, created when the class loads.
 */
package util.singleton;

import org.jetbrains.annotations.NotNull;

public final class SharedInstance {

    @NotNull
    public static final SharedInstance instance = new SharedInstance();

}
