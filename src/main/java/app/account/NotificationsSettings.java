/*
 * State contract with one setter for the email opt-in flag.
 */
package app.account;

import app.pager.StateMarker;

public interface NotificationsSettings extends StateMarker {
    void setEmailOptIn(boolean emailOptIn);
}
