/*
 * Declares one non-null getConfig accessor on top of X_2.
 */
package app.config;

import De.y_2;

import org.jetbrains.annotations.NotNull;

import xe.X_2;

public interface ConfigProvider extends X_2 {
    @NotNull
    y_2 getConfig();
}
