/*
 * Zero-argument Kotlin function returning T that adds no members.
 */
package mf;

import kotlin.jvm.functions.Function0;

public interface Provider<T> extends Function0<T> {
}
