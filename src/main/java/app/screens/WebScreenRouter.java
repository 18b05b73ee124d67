/*
 * A ScreenView type that adds no members of its own.
 */
package app.screens;

import app.base.ScreenView;

public interface WebScreenRouter extends ScreenView {
}
