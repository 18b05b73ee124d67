package app.cart.request;

import com.misavo.model.models.jolicode.cart.AddECardRequest;
import com.misavo.model.network.cms.CMSServices;
import com.misavo.models.config.Country;
import com.misavo.models.shop.CustomizationSelection;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.state2.ConnectedState;

/**
 * Continuation position varies. getOperations, getPackagings, addCode, getCart and addCredit take
 * it first. Every other method takes it last.
 */
public interface CartApi extends CMSServices {
    Object addECard(@NotNull Country country, @NotNull String cartId, @NotNull AddECardRequest request, @NotNull Yd.c_2 continuation);

    Object addToCart(@NotNull Country country, @NotNull String cartId, boolean enabled, @NotNull List products, List customizations, String text1, String text2,
            String text3, String text4, Long id, @NotNull Yd.c_2 continuation);

    Object getOperations(@NotNull Yd.c_2 continuation, @NotNull Country country, @NotNull String cartId, @NotNull ConnectedState connectedState);

    Object addCustomisedItem(@NotNull Country country, String cartId, Boolean enabled, CustomizationSelection selection, Long id, @NotNull Yd.c_2 continuation);

    Object getPackagings(@NotNull Yd.c_2 continuation, @NotNull Country country, @NotNull String cartId, @NotNull ConnectedState connectedState);

    Object addCode(@NotNull Yd.c_2 continuation, @NotNull Country country, @NotNull String cartId, @NotNull String code, @NotNull ConnectedState connectedState);

    Object updateEcardMessage(@NotNull Country country, @NotNull String cartId, @NotNull String itemId, String message, @NotNull Yd.c_2 continuation);

    /**
     * removeCode, removeCredit and removeOperation all take a primitive long id and a
     * ConnectedState.
     */
    Object removeCode(@NotNull Country country, @NotNull ConnectedState connectedState, @NotNull String cartId, long codeId, @NotNull Yd.c_2 continuation);

    Object updateCustomisation(@NotNull Country country, @NotNull String cartId, @NotNull String itemId, List customizations, String text1, String text2, String text3,
            String text4, @NotNull Yd.c_2 continuation);

    Object getCart(@NotNull Yd.c_2 continuation, @NotNull Country country, @NotNull String cartId, @NotNull ConnectedState connectedState);

    /**
     * quantity is a plain int, and nothing in this signature limits its range.
     */
    Object setQuantity(@NotNull Country country, @NotNull String cartId, @NotNull String itemId, int quantity, @NotNull Yd.c_2 continuation);

    Object removeCredit(@NotNull Country country, @NotNull ConnectedState connectedState, @NotNull String cartId, long creditId, @NotNull Yd.c_2 continuation);

    Object putPackaging(@NotNull Country country, @NotNull ConnectedState connectedState, @NotNull String cartId, @NotNull List packagings, @NotNull Yd.c_2 continuation);

    /**
     * createCart needs no cart id, only a country.
     */
    Object createCart(@NotNull Country country, @NotNull Yd.c_2 continuation);

    Object postGiftMessage(@NotNull Country country, @NotNull String cartId, @NotNull String sender, @NotNull String message, @NotNull Yd.c_2 continuation);

    Object addCredit(@NotNull Yd.c_2 continuation, @NotNull Country country, @NotNull String cartId, @NotNull String credit, @NotNull ConnectedState connectedState);

    Object removeOperation(@NotNull Country country, @NotNull ConnectedState connectedState, @NotNull String cartId, long operationId, @NotNull Yd.c_2 continuation);

    Object deleteGiftMessage(@NotNull Country country, @NotNull String cartId, @NotNull Yd.c_2 continuation);
}
