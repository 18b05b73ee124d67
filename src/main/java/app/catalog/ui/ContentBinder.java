/*
 * Joins web view control and external action handling into one type.
 */
package app.catalog.ui;

import app.device.ExternalActionHandler;
import app.pager.WebViewController;

public interface ContentBinder extends WebViewController, ExternalActionHandler {
}
