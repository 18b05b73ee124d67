package mf;

import kotlin.jvm.functions.Function1;

/**
 * One-argument function type, typed by input and output.
 */
public interface Mapper<P, R> extends Function1<P, R> {
}
