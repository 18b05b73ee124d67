/*
 * Stateless F5.f_2 singleton: a() returns a fixed int constant, b() the shared DefaultViewType
 * instance, and c() a new ViewProvider each call.
 */
package component;

import F5.A_2;

import org.jetbrains.annotations.NotNull;

public final class ThemeConfig implements F5.f_2 {

    @NotNull
    public static final ThemeConfig INSTANCE = new ThemeConfig();

    @Override
    public final int a() {
        return 2131887374;
    }

    @Override
    @NotNull
    public final A_2 b() {
        return DefaultViewType.INSTANCE;
    }

    @Override
    public final @NotNull F5.h_2 c() {
        return new ViewProvider();
    }
}
