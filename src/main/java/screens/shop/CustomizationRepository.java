/*
 * A suspend-style API for saving a product customization. Adding completes with Unit and modifying
 * completes with a Boolean, each through the given continuation.
 */
package screens.shop;

import com.misavo.models.shop.Product;

import org.jetbrains.annotations.NotNull;

public interface CustomizationRepository {
	Object addCustomization(@NotNull Product customization,
	                        @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> confState);

	Object modifyCustomization(@NotNull Product customization,
	                           @NotNull kotlin.coroutines.Continuation<? super Boolean> confState);
}
