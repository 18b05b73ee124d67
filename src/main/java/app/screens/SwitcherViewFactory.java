/*
 * Supplies the ViewSwitcher's child views: each call builds a fresh text view that auto-sizes, is
 * centred, is hidden from accessibility and takes its colour from the owner's item.
 */
package app.screens;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;

import app.pager.HostActivity;
import di.ViewUtils;
import app.richtext.ColorSpec;

import kotlin.reflect.KProperty;

public final class SwitcherViewFactory implements ViewSwitcher.ViewFactory {

    public final HostActivity context;
    public final CenterTextView owner;

    public SwitcherViewFactory(HostActivity context, CenterTextView owner) {
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final View makeView() {
        AppCompatTextView textView = new AppCompatTextView(this.context);
        textView.setAutoSizeTextTypeWithDefaults(1);
        // Uniform auto-size between 6 and 10 with step 1, in unit 2, which is
        // TypedValue.COMPLEX_UNIT_SP.
        textView.setAutoSizeTextTypeUniformWithConfiguration(6, 10, 1, 2);
        textView.setImportantForAccessibility(2);
        textView.setIncludeFontPadding(false);
        // 17 is Gravity.CENTER. The accessibility value 2 above is IMPORTANT_FOR_ACCESSIBILITY_NO.
        textView.setGravity(17);
        CenterTextItem item = this.owner.item;
        // The colour is the item's third delegated property, read from its values map by that
        // KProperty.
        KProperty<Object> property = CenterTextItem.delegatedProperties[2];
        ViewUtils.applyColor(textView, (ColorSpec) item.values.get(property));
        return textView;
    }
}
