/*
 * Stateless j_2 singleton whose b() returns the shared DefaultViewType.INSTANCE on every call.
 */
package component;

import F5.A_2;
import F5.j_2;

import org.jetbrains.annotations.NotNull;

public final class DefaultFactory implements j_2 {

    @NotNull
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    @Override
    public final @NotNull A_2 b() {
        return DefaultViewType.INSTANCE;
    }
}
