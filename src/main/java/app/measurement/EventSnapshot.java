/*
 * Holds an event's name, origin, parameter Bundle and timestamp, and converts to and from
 * CartBMImpl. fromEvent turns the event's params into a Bundle. toEvent wraps a new Bundle copied
 * from params in a ScreenStack, so the rebuilt event never receives this snapshot's own Bundle
 * instance.
 */
package app.measurement;

import android.os.Bundle;

import androidx.annotation.NonNull;

import text.LogHelper;

import app.AppCallbacks;

public final class EventSnapshot {

    @NonNull
    public final String name;

    @NonNull
    public final String origin;

    @NonNull
    public final Bundle params;
    public final long timestamp;

    public EventSnapshot(long timestamp, Bundle params, @NonNull String name, @NonNull String origin) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
    }

    public static EventSnapshot fromEvent(CartBMImpl event) {
        return new EventSnapshot(event.timestamp, event.params.toBundle(), event.name, event.origin);
    }

    public final CartBMImpl toEvent() {
        return new CartBMImpl(this.name, new ScreenStack(new Bundle(this.params)), this.origin, this.timestamp);
    }

    @Override
    public final String toString() {
        String paramsText = this.params.toString();
        String originText = this.origin;
        int length = String.valueOf(originText).length();
        String nameText = this.name;
        int length2 = String.valueOf(nameText).length();
        int length3 = paramsText.length();
        // Capacity adds 13 for "origin=" and ",name=" and 8 for ",params=" to the three text
        // lengths; String.valueOf counts a null origin or name as the 4 characters of "null".
        StringBuilder builder = new StringBuilder(length + 13 + length2 + 8 + length3);
        LogHelper.appendAll(builder, "origin=", originText, ",name=", nameText);
        return AppCallbacks.appendBoth(builder, ",params=", paramsText);
    }
}
