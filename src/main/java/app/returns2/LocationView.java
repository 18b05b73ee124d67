/*
 * WebViewController view whose observeCoordinates callback is handed coordinates as a Pair of two
 * Doubles.
 */
package app.returns2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.pager.WebViewController;

import org.jetbrains.annotations.NotNull;

public interface LocationView extends WebViewController {
    void observeCoordinates(@NotNull Function1<? super Pair<Double, Double>, Unit> callback);
}
