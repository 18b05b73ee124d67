package app.cart.request;

import com.misavo.model.network.cms.CMSServices;
import com.misavo.models.config.Country;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ContentApi extends CMSServices {
    Object getCatalogItem(@NotNull Yd.c_2 continuation, @NotNull Country country, @NotNull String id, String options);

    Object getCatalogItemsByIds(@NotNull List ids, @NotNull Country country, String options, @NotNull Yd.c_2 continuation);

    Object getCatalogItemsWithFilters(@NotNull Yd.c_2 continuation, @NotNull Country country, @NotNull String id, String options);

    Object getHomeBlocks(@NotNull Country country, @NotNull Yd.c_2 continuation);

    Object getPage(@NotNull Country country, @NotNull String id, @NotNull Yd.c_2 continuation);

    Object getProductDetail(@NotNull Yd.c_2 continuation, @NotNull Country country, @NotNull String id, String options);
}
