package app.dispatch2;

import app.state2.ConnectedState;

import com.misavo.models.config.Country;

import oms.OmsServices;

import org.jetbrains.annotations.NotNull;

/**
 * checkEcard takes the continuation first and the caller's ConnectedState last.
 */
public interface EcardServices extends OmsServices {
    Object checkEcard(@NotNull Yd.c_2 ctl, @NotNull Country country, @NotNull String ecardCode, @NotNull String lang, @NotNull ConnectedState state);
}
