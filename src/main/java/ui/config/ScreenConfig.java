/*
 * Contract for a screen that can be observed by ScreenListener instances, identified, rendered and
 * logged. It exposes a non-null ScreenModel, a visibility flag and a second way to subscribe
 * through a Kotlin lambda that takes a ScreenEvent.
 */
package ui.config;

import listener.ScreenListener;
import model.ScreenEvent;
import model.ScreenModel;
import observable.Observable;
import ui.Identifiable;
import ui.Logger;
import ui.Renderable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface ScreenConfig extends Observable<ScreenListener>, Identifiable, Renderable, Logger {
    @NotNull
    ScreenModel getModel();

    boolean isVisible();

    /**
     * @param listener lambda invoked with a {@link ScreenEvent}
     */
    void addListener(@NotNull Function1<? super ScreenEvent, Unit> listener);
}
