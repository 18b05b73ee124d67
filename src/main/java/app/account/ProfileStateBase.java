package app.account;

import app.pager.CoroutineLauncher;

/**
 * onDestroy casts this to OrderItemDelegate, so every subclass must be one.
 */
public abstract class ProfileStateBase extends CoroutineLauncher<PersonalInfosActionsExt.PersonalInfosStateC> {
    /**
     * It is final, so priceDetails is always released before the base cleanup.
     */
    @Override
    public final void release() {
        ((OrderItemDelegate)this).priceDetails.release();
        super.release();
    }

    /** The row's view, as the subclass made it (an ordered product's row). */
    public abstract app.pager.BaseItem<?> getItemProxy();

    /** The launcher's view: the subclass's row. */
    @Override
    public PersonalInfosActionsExt.PersonalInfosStateC getProxy() {
        return (PersonalInfosActionsExt.PersonalInfosStateC) getItemProxy();
    }
}
