/*
 * WebViewController subtype with no members of its own, usable as a distinct type.
 */
package app.account;

import app.pager.WebViewController;

public interface ProfileRoute extends WebViewController {
}
