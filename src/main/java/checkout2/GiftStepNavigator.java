/*
 * Declares no members of its own and only extends WebViewController.
 */
package checkout2;

import app.pager.WebViewController;

public interface GiftStepNavigator extends WebViewController {
}
