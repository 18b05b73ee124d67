/*
 * Listens for an AutoCompleteTextView's dropdown closing and then sets the owner's combo dropdown
 * field to closed, so that flag matches the widget.
 */
package app.returns2;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DismissablePresenter owner;

    public DropdownDismissListener(DismissablePresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        this.owner.combo.dropdownField.setDropdownOpen(false);
    }
}
