package app.components;

import credits.BaseProductPresenter;
import app.pager.WebViewController;
import kotlinx.datetime.Instant;
import app.deeplink.DateFormatter;
import app.factory.ServiceLocator;
import app.dispatch2.ReturnsScreenCallback;
import delivery.stepper.DispatchFunction;
import app.checkout.ModelProviders;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter for choosing an Instant and showing it in a LabelView. The session service creates
 * that view with a ReturnsScreenCallback back to this presenter and the dialog helper, starting
 * from the account service's empty label. Values records the choice and renders it through one
 * DateFormatter that all instances share and that is built on first use; a null value or a null
 * formatting result shows the empty label instead.
 */
public final class SizeSelector extends BaseProductPresenter {

    @NotNull
    public static final SizeSelectorCompanion Companion;
    @NotNull
    public static final kotlin.Lazy<DateFormatter> formatter;
    @NotNull
    public final LabelView view;

    /**
     * Last value passed to Values; null means nothing is chosen.
     */
    public Instant selected;

    public SizeSelector(DispatchFunction dialogHelper) {
        super(15);
        this.view = ServiceLocator.sessionService.createLabelView(new ReturnsScreenCallback(4, this, dialogHelper), ServiceLocator.accountService.emptyLabel());
    }

    @NotNull
    @Override
    public final WebViewController getProxy() {
        return this.view;
    }

    /**
     * Example: a non-null value formats to text, becomes the label text, and the hint is set to
     * the empty label; null shows the empty label and leaves the hint alone.
     */
    public final void Values(Instant value) {
        String format2;
        this.selected = value;
        if (value != null) {
            DateFormatter dateFormatter = formatter.getValue();
            format2 = dateFormatter.format2(value);
            // format2 can return null; the empty label then takes its place, so the view is given
            // that text instead.
            if (format2 == null) {
                format2 = ServiceLocator.accountService.emptyLabel();
            }
        } else {
            format2 = ServiceLocator.accountService.emptyLabel();
        }
        LabelView labelView = this.view;
        labelView.setText(format2);
        // The hint is replaced only when a value is present, so clearing the selection keeps
        // whatever hint was showing.
        if (value != null) {
            labelView.setHint(ServiceLocator.accountService.emptyLabel());
        }
    }

    static {
        SizeSelectorCompanion sizeSelectorCompanion = new SizeSelectorCompanion();
        Companion = sizeSelectorCompanion;
        // lazy defers building the formatter from ModelProviders(15) until the first getValue call
        // in Values.
        formatter = (kotlin.Lazy) kotlin.LazyKt.lazy(new ModelProviders(15));
    }

    public static final class SizeSelectorCompanion {
    }
}
