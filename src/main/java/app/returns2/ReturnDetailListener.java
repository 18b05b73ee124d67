package app.returns2;

import app.pager.PausableHost;

/**
 * What the return detail's view (SheetScreen) tells its logic class: that the screen pauses or comes back.
 */
public interface ReturnDetailListener extends PausableHost {
}
