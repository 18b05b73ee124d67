/*
 * Adds no members of its own; it only extends ParamsProvider.
 */
package app.dispatch2;

import oms.ParamsProvider;

public interface MarketingServices extends ParamsProvider {
}
