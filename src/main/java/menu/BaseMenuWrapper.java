/*
 * Wraps menu items and submenus of the O.b_2 and O.c_2 types, using two caches keyed by the
 * original object. Wrapping the same object again returns the same wrapper. Anything not of those
 * types is returned as it is. Each cache is created only when the first matching object arrives,
 * and every wrapper is built with the stored context.
 */
package menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import v.h_2;

public abstract class BaseMenuWrapper {
    public final Context context;
    /**
     * Null until the first O.b_2 is wrapped, so a wrapper that only sees plain items never
     * allocates it.
     */
    public h_2<O.b_2, MenuItem> menuItemWrappers;
    public h_2<O.c_2, SubMenu> subMenuWrappers;

    public BaseMenuWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof O.b_2) {
            O.b_2 supportMenuItem = (O.b_2) menuItem;
            if (this.menuItemWrappers == null) {
                this.menuItemWrappers = new h_2<>();
            }
            // A cache hit returns the earlier wrapper, so callers keep one wrapper for each
            // original item.
            MenuItem wrappedItem = this.menuItemWrappers.get(supportMenuItem);
            if (wrappedItem != null) {
                return wrappedItem;
            }
            // On a miss the new wrapper is cached before it is returned, so the next call with
            // this item hits.
            c_2 menuItemWrapper = new c_2(this.context, supportMenuItem);
            this.menuItemWrappers.put(supportMenuItem, menuItemWrapper);
            return menuItemWrapper;
        }
        // Items of other types need no wrapper and are passed through.
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof O.c_2) {
            O.c_2 supportSubMenu = (O.c_2) subMenu;
            if (this.subMenuWrappers == null) {
                this.subMenuWrappers = new h_2<>();
            }
            // Mirrors wrapMenuItem: a cache hit for this submenu returns its earlier g_2 wrapper.
            SubMenu wrappedMenu = this.subMenuWrappers.get(supportSubMenu);
            if (wrappedMenu != null) {
                return wrappedMenu;
            }
            g_2 subMenuWrapper = new g_2(this.context, supportSubMenu);
            this.subMenuWrappers.put(supportSubMenu, subMenuWrapper);
            return subMenuWrapper;
        }
        return subMenu;
    }
}
