/*
 * Declares two builders: one makes a CheckoutState from a config provider and an event bus, the
 * other makes ConfSiteUrls defaults from an image loader state.
 */
package app.factory;

import app.screens.ConfSiteUrls;

import app.state2.ConfigProviderState;
import app.state2.EventBusState;
import app.state2.ImageLoaderState;

import checkout2.CheckoutState;

import org.jetbrains.annotations.NotNull;

public interface ComponentFactory2 {
    @NotNull
    CheckoutState createRepository(@NotNull ConfigProviderState configProvider, @NotNull EventBusState eventBus);

    @NotNull
    ConfSiteUrls createDefaults(@NotNull ImageLoaderState imageLoader);
}
