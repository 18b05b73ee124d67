package mf;

import kotlin.jvm.functions.Function1;

/**
 * One-argument Kotlin function from P to R that adds no members.
 */
public interface Handler<P, R> extends Function1<P, R> {
}
