/*
 * Declares a single method that builds a non-null a_2 from two E_2 values, a list and a pair.
 */
package Ie;

import java.util.ArrayList;

import kotlin.Pair;

import nf.E_2;

import org.jetbrains.annotations.NotNull;

public interface a_2 extends xe.b_2 {
    @NotNull
    a_2 U(E_2 firstType, @NotNull ArrayList arrayList, @NotNull E_2 secondType, Pair pair);
}
