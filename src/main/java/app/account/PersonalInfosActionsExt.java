package app.account;

import app.pager.StateMarker;
import app.pager.WebViewController;
import app.device.ContactActions;
import app.device.ExternalActionHandler;

/**
 * Groups the per-screen state types. Only PersonalInfosStateE also carries contact actions; the
 * others add nothing to WebViewController.
 */
public interface PersonalInfosActionsExt extends StateMarker, ExternalActionHandler {

    interface PersonalInfosStateA extends WebViewController {
    }

    interface PersonalInfosStateB extends WebViewController {
    }

    interface PersonalInfosStateC extends WebViewController {
    }

    interface PersonalInfosStateD extends WebViewController {
    }

    interface PersonalInfosStateE extends WebViewController, ContactActions {
    }

    interface PersonalInfosStateF extends WebViewController {
    }
}
