package app.screens;

import app.components.ScreenView;
import app.device.ExternalActionHandler;

/**
 * Screen view that can also handle external actions.
 */
public interface WebScreenHost extends ScreenView, ExternalActionHandler {
}
