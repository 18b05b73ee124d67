package app.account;

import app.pager.BaseScreen;
import screens.shop.FilterPresenter;
import screens.shop.ProductCarouselVM;
import screens.shop.CrossSellListVc;
import app.contact.ContactsPage;
import credits.CreditsPage;

/**
 * screenKind picks the cleanup branch in onDestroy, so it must match the concrete subclass.
 */
public abstract class ScreenBase extends BaseScreen {
    public final int screenKind;

    public ScreenBase(final int screenKind) {
        super();
        this.screenKind = screenKind;
    }

    /**
     * The page's back (its action bar's or the system's): the page leaves the stack it was pushed on. [kind] is the
     * page's screenKind, as its back listener passes it.
     */
    public final void dispatchBack(final int kind) {
        popBackTo(null);
    }

    // Releases the child models owned by each kind of screen before the base cleanup
    @Override
    public void release() {
        switch (this.screenKind) {
            default: {
                break;
            }
            case 0: {
                final ConnectedConfigModel connectedConfigModel = (ConnectedConfigModel)this;
                connectedConfigModel.configState.release();
                connectedConfigModel.tabs.release();
                break;
            }
            case 1: {
                final CreditsPage creditsPage = (CreditsPage)this;
                creditsPage.actionBar.release();
                creditsPage.creditsScreen.release();
                break;
            }
            case 2: {
                final FilterPresenter filterPresenter = (FilterPresenter)this;
                filterPresenter.state.release();
                filterPresenter.stateFlow.release();
                break;
            }
            case 4: {
                final ProductCarouselVM productCarouselVM = (ProductCarouselVM)this;
                productCarouselVM.sections.release();
                productCarouselVM.titleSection.release();
                break;
            }
            case 5: {
                ((CrossSellListVc)this).list.release();
                break;
            }
            case 6: {
                final ContactsPage contactsPage = (ContactsPage)this;
                contactsPage.titleField.release();
                contactsPage.firstNameField.release();
                contactsPage.lastNameField.release();
                break;
            }
        }
        super.release();
    }
}
