/*
 * Builds d_2.h_2 cells and d_2.f_2 stores from a Function0, and creates an f_2 from an r_2 config
 * and a Je.j_2 singleton key.
 */
package mf;

import Ke.r_2;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface ScopeFactory {
    @NotNull
    d_2.h_2 cell(@NotNull Function0 function);

    @NotNull
    f_2 create(@NotNull r_2 config, @NotNull Je.j_2 singletonKey);

    @NotNull
    d_2.f_2 store(@NotNull Function0 function);
}
