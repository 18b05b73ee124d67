/*
 * A state marker with a nested web-view sub-view that can turn size choice on or off.
 */
package screens.shop;

import app.pager.StateMarker;
import app.pager.WebViewController;

public interface SizeSelectorView extends StateMarker{
	interface SizeSelectorSubView extends WebViewController {
		void setSizeEnabled(boolean isEnabled);
	}
}
