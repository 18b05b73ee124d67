/*
 * Supplies a fixed theme. The theme id and a new DefaultScreenSpec per call are final.
 * colorScheme, which returns the shared DefaultColorSpec.INSTANCE, is the only method a subclass
 * may override.
 */
package ui.config;

import ui.ColorSpec;
import ui.DefaultScreenSpec;
import ui.ScreenSpec;
import ui.ThemeSpec;

import org.jetbrains.annotations.NotNull;

public class ThemeConfig implements ThemeSpec {

    @Override
    public final int themeResId() {
        return 2131886977;
    }

    @NotNull
    @Override
    public ColorSpec colorScheme() {
        return DefaultColorSpec.INSTANCE;
    }

    @NotNull
    @Override
    public final ScreenSpec screenSpec() {
        return new DefaultScreenSpec();
    }

}
