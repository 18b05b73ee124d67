package app.fields;

import app.AppCallbacks;

import org.jetbrains.annotations.NotNull;

public final class FieldIndexErrors {

    @NotNull
    public final static void throwUnknownField(int index) {
        throw new Mf.m_2(AppCallbacks.appendInt(index, "An unknown field for index "));
    }
}
