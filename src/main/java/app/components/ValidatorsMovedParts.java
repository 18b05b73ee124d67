// Moved aside from Validators.java (session 7), as found: the lazies R8 left in its static block, which nothing reads
// (lazyFormatter has no reader; the other three were never kept), through the minified kotlin.LazyKt (Rd.l_2.b), two of
// them over factories that stand nowhere (app.SerializerFactory kind 19, app.FormatterFactory kind 21). Left out of the
// build (left-out.txt); they go back into Validators once something reads them.
package app.components;

import app.FormatterFactory;
import app.SerializerFactory;

// the field (Validators' first member):
    @NotNull
    public static final Rd.k_2 lazyFormatter;
// its static block's first four statements:
        Rd.l_2.b(new SerializerFactory(19));
        lazyFormatter = Rd.l_2.b(new FormatterFactory(21));
        Rd.l_2.b(new DefaultProviders(17));
        Rd.l_2.b(new ModelProviders(16));
