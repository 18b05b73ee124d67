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

    // Releases the child models owned by each kind of screen before the base cleanup
    @Override
    public void release() {
        switch (this.screenKind) {
            default: {
                break;
            }
            case 0: {
                final ConnectedConfigModel connectedConfigModel = (ConnectedConfigModel)this;
                connectedConfigModel.configState.onDestroy();
                connectedConfigModel.tabs.onDestroy();
                break;
            }
            case 1: {
                final CreditsPage creditsPage = (CreditsPage)this;
                creditsPage.actionBar.onDestroy();
                creditsPage.creditsScreen.onDestroy();
                break;
            }
            case 2: {
                final FilterPresenter filterPresenter = (FilterPresenter)this;
                filterPresenter.state.onDestroy();
                filterPresenter.stateFlow.onDestroy();
                break;
            }
            case 4: {
                final ProductCarouselVM productCarouselVM = (ProductCarouselVM)this;
                productCarouselVM.sections.onDestroy();
                productCarouselVM.titleSection.onDestroy();
                break;
            }
            case 5: {
                ((CrossSellListVc)this).list.onDestroy();
                break;
            }
            case 6: {
                final ContactsPage contactsPage = (ContactsPage)this;
                contactsPage.titleField.onDestroy();
                contactsPage.firstNameField.onDestroy();
                contactsPage.lastNameField.onDestroy();
                break;
            }
        }
        super.release();
    }
}
