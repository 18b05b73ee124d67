package app.screens;

import app.pager.WebViewController;
import app.design.BannerStyle;
import app.richtext.ColorSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Web controller extended with title, title colour, banner and a confirmation prompt with its
 * action.
 */
public interface WebScreenActions extends WebViewController {

    void setTitle(String title);

    void setTitleColor(@NotNull ColorSpec color);

    void showBanner(BannerStyle style);

    void showConfirm(@NotNull String question,
                     @NotNull Function0<Unit> action);

}
