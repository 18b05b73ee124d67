/*
 * Builds the two closing buttons of a customization step, continue without customizing and
 * validate, and combines their proxies into one section. Both labels depend on whether the article
 * is a VariantArticle. All of this is done in init, so the buttons and section are ready when
 * proxy is first read.
 */
package app.customisation

import app.factory.ServiceLocator
import app.forms.choice.StoreConfig
import app.pager.WebViewController
import com.misavo.models.shop.Customization
import screens.shop.CustomizeProductVM
import screens.shop.ScreenStateBase

class CustomizationSection(
    customization: Customization,
    article: CustomizeProductVM.Article,
    onContinueWithoutCustomize: () -> Unit,
    onValidate: () -> Unit
) : ScreenStateBase(4) {
    @JvmField
    val continueButton: StoreConfig
    @JvmField
    val validateButton: StoreConfig
    /**
     * Set once in init from the two button proxies.
     */
    private val section: ButtonsSpec

    init {
        // True only for VariantArticle; every other article gets the plain labels.
        val pricedEnabled = article is CustomizeProductVM.Article.VariantArticle
        val continueWithoutCustomizeLabel =
            if (pricedEnabled) ServiceLocator.accountService.variantContinueLabel()
            else ServiceLocator.accountService.continueLabel()

        // This button is enabled only when the customization is optional.
        continueButton = StoreConfig(
            continueWithoutCustomizeLabel,
            isEnabled = customization.optional,
            onClick = onContinueWithoutCustomize
        )

        // Variant articles show the customization price before the label
        val validateLabel = if (pricedEnabled) "${(customization.price?.let { "+ $it - " } ?: "")}${
            ServiceLocator.accountService.variantValidateLabel()
        }" else ServiceLocator.accountService.validateLabel()

        // For a variant with price 5 the label reads "+ 5 - " then the variant text; a null price
        // leaves just that text.
        validateButton = StoreConfig(
            validateLabel,
            onClick = onValidate
        )
        // Both buttons must be built first, since their proxies are passed here.
        section = ServiceLocator.sessionService.createAccessibilityLayer(continueButton.proxy, validateButton.proxy)

    }

    override val proxy: WebViewController
        get() = section
}
