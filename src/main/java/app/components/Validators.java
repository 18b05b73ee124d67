package app.components;

import app.checkout.DefaultProviders;
import app.checkout.ModelProviders;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class Validators {

    @NotNull
    public static final Regex dateRegex;
    @NotNull
    public static final Regex latin1Regex;

    static {
        StringBuilder sb = new StringBuilder();
        sb.append("[0-9][0-9]");
        sb.append("/");
        sb.append("[0-9][0-9]");
        sb.append("/");
        sb.append("[0-9][0-9][0-9][0-9]");
        dateRegex = new Regex(sb.toString());
        new Regex("\\+?[0-9\\s\\-]+");
        latin1Regex = new Regex("^[\\u0000-\\u00FF]+$");
    }
}
