package app.cart.request;

import com.misavo.model.network.cms.CMSServices;
import com.misavo.models.config.Country;

import org.jetbrains.annotations.NotNull;

/**
 * getPushProducts takes only a country besides the continuation.
 */
public interface ConfigApi extends CMSServices {
    Object getPushProducts(@NotNull Country country, @NotNull Yd.c_2 continuation);
}
