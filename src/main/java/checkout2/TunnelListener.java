/*
 * Declares no members; it only extends WebViewController.
 */
package checkout2;

import app.pager.WebViewController;

public interface TunnelListener extends WebViewController {
}
