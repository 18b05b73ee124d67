/*
 * Fixed list of the supported card brands, BCMC, Maestro and Visa in that order, each wrapped in a
 * CardBrandOption and built once when the class loads.
 */
package card.types;

import collections.ListUtils;

import cardbrands.CardBrandOption;
import cardbrands.CardBrand;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SupportedCardTypes {

    @NotNull
    public static final List<CardBrandOption> cardTypes =
            ListUtils.listOf(new CardBrandOption[]{
                    new CardBrandOption(CardBrand.BCMC),
                    new CardBrandOption(CardBrand.MAESTRO),
                    new CardBrandOption(CardBrand.VISA),
            });
}
