package app.dispatch2

import com.misavo.models.config.SiteUrls

/* The site's terms-of-sale and privacy pages under the names the account menu's builder (LambdaDispatcher kind 12) reads. */
internal val SiteUrls.termsUrl: String? get() = termsOfSale
internal val SiteUrls.privacyUrl: String? get() = privacy
