package app.screens;

import app.components.ScreenView;

/**
 * Marker view type for routing; it adds nothing to ScreenView.
 */
public interface WebScreenRouter extends ScreenView {
}
