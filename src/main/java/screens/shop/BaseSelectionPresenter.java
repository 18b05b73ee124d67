/*
 * A CoroutineLauncher typed to SizeSelectorView.SizeSelectorSubView that adds no members.
 */
package screens.shop;

import app.pager.CoroutineLauncher;

public abstract class BaseSelectionPresenter extends CoroutineLauncher<SizeSelectorView.SizeSelectorSubView> {
}
