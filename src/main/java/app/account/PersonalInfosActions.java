/*
 * Combines StateMarker, ContactActions and ExternalActionHandler into one type, with no members.
 */
package app.account;

import app.pager.StateMarker;
import app.device.ContactActions;
import app.device.ExternalActionHandler;

public interface PersonalInfosActions extends StateMarker, ContactActions, ExternalActionHandler {
}
