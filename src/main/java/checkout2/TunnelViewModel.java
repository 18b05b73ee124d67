/*
 * An abstract BaseScreen over WebViewController that adds no members of its own.
 */
package checkout2;

import app.factory.ServiceLocator;
import app.pager.BaseScreen;
import app.pager.WebViewController;

import org.jetbrains.annotations.NotNull;

public abstract class TunnelViewModel extends BaseScreen<WebViewController> {

}
