/*
 * A ScreenView that is also Disposable, adding no members.
 */
package app.screens;

import app.base.ScreenView;
import app.device.Disposable;

public interface WebScreenPresenter extends ScreenView, Disposable {
}
