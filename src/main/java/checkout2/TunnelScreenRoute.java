package checkout2;

import androidx.fragment.app.Fragment;

import app.pager.BaseItem;
import app.pager.BindingHolder;
import app.pager.HostActivity;
import app.ui.binding.MainScreenBinding2;
import di.ViewUtils;
import tech.skot.core.view.Icon;

/**
 * Binding holder for MainScreenBinding2; the constructor forwards all four arguments to the base
 * unchanged.
 */
public final class TunnelScreenRoute extends BindingHolder<MainScreenBinding2> {
    public TunnelScreenRoute(BaseItem item, HostActivity host, Fragment container, MainScreenBinding2 binding) {
        super(item, host, container, binding);
    }

    /** Shows or hides the edit zone (the two inputs with delete and save). */
    public void setEditZoneVisible(boolean visible) {
        ViewUtils.setVisible(getBinding().secondLayout, visible);
    }

    /** Shows the saved message's title and text in its box; null hides the box and leaves its last texts. */
    public void showSavedZone(MessageInACommandVC.SavedZone savedZone) {
        MainScreenBinding2 binding = getBinding();
        if (savedZone != null) {
            binding.firstText.setText(savedZone.getTitle());
            binding.secondText.setText(savedZone.getText());
            ViewUtils.setVisible(binding.thirdLayout, true);
        } else {
            ViewUtils.setVisible(binding.thirdLayout, false);
        }
    }

    /** Shows the header's icon; null hides it. */
    public void showTopIcon(Icon icon) {
        MainScreenBinding2 binding = getBinding();
        if (icon != null) {
            binding.imageView.setImageResource(icon.getRes());
        }
        ViewUtils.setVisible(binding.imageView, icon != null);
    }
}
