/*
 * A CoroutineLauncher typed to OptionsView.OptionsSubView that adds no members.
 */
package screens.shop;

import app.pager.CoroutineLauncher;

public abstract class BaseOptionsPresenter extends CoroutineLauncher<OptionsView.OptionsSubView> {
}
