/*
 * Empty CoroutineLauncher typed on ScrollScreen.ScrollStateListener.
 */
package app.screens;

import app.pager.CoroutineLauncher;

public abstract class ScrollScreenModel extends CoroutineLauncher<ScrollScreen.ScrollStateListener> {
}
