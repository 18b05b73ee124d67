package app.components;

import app.FormatterFactory;
import app.SerializerFactory;
import app.checkout.DefaultProviders;
import app.checkout.ModelProviders;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class Validators {

    @NotNull
    public static final Rd.k_2 lazyFormatter;
    @NotNull
    public static final Regex dateRegex;
    @NotNull
    public static final Regex latin1Regex;

    static {
        Rd.l_2.b(new SerializerFactory(19));
        lazyFormatter = Rd.l_2.b(new FormatterFactory(21));
        Rd.l_2.b(new DefaultProviders(17));
        Rd.l_2.b(new ModelProviders(16));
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
