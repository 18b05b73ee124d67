/*
 * A d_2.h_2 cell whose c ignores its flag and returns a new d_2.m_2 each call, built from the
 * stored emptyList and false.
 */
package mf;

import Sd.C_2;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class EmptyResultCell extends d_2.h_2<Object> {
    public final C_2 emptyList;

    public EmptyResultCell(d_2 owner, Function0 function, C_2 emptyList) {
        super(owner, function);
        this.emptyList = emptyList;
        // The null check runs after super, and throw null raises a NullPointerException.
        if (owner == null) {
            d_2.h_2.a(0);
            throw null;
        }
    }

    @Override
    @NotNull
    public final d_2.m_2<Object> c(boolean flag) {
        return new d_2.m_2<>(this.emptyList, false);
    }
}
