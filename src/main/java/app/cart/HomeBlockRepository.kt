package app.cart

import app.cart.request.ContentApi
import app.cms.blocks.CmsBlock
import app.cms.blocks.NavigationTarget
import app.cms.blocks.RetailImage
import app.cms.blocks.SaleCategory
import app.cms.blocks.SaleCategory.Type.ProducteType
import app.cms.blocks.SaleCategory.Type.ProductsListType
import app.cms.blocks.SaleCategory.Type.WebViewType
import app.cms.blocks.SaleEntry
import app.deeplink.AppLogger
import app.deeplink.CurrencyFormatter
import app.di.JoliCodeClient
import app.gallery.StringResources
import app.lookbook.LookBook
import app.state2.ConfState
import app.state2.RootState
import app.util.AppContainer
import combinedata.BaseRepository
import combinedata.cacheForever
import combinedata.flowFrom
import com.misavo.model.models.jolicode.HomeBlockInfos
import com.misavo.model.models.jolicode.LookBookResponse
import com.misavo.model.models.jolicode.MenuChildren
import com.misavo.model.models.jolicode.SubMenuChildren
import com.misavo.model.models.jolicode.user.EcardAmounts
import com.misavo.models.LocalAmount
import kotlinx.serialization.builtins.ListSerializer
import shop.ECardAmount
import shop.ECardAmount as CardAmount

/**
 * Turns the cached list of HomeBlockInfos into home-page blocks, page links and push blocks, and
 * resolves each block's redirection into a NavigationTarget; confState and rootState supply the
 * currency, country and global-e service used when products are converted or priced.
 */
class HomeBlockRepository(name: String, private val rootState: RootState, internal val confState: ConfState) :
    BaseRepository(name) {
    /**
     * The three services are taken from AppContainer when the repository is built, so the !!
     * throws a NullPointerException if AppContainer.instance is still null at that point.
     */
    internal val contentServices = AppContainer.instance!!.get(ContentApi::class)
    internal val joliCodeClient = AppContainer.instance!!.get(JoliCodeClient::class)
    private val strings = AppContainer.instance!!.get(StringResources::class)
    /**
     * All three flows below derive from this one cache entry, so a single fetch or refresh feeds
     * the home blocks, the page links and the push blocks together.
     */
    private val homeBlocksInfos = CacheEntry(
        "HOME_BLOCKS_INFOS", ListSerializer(HomeBlockInfos.serializer())
    ) { homeBlocksInfos() }

    /**
     * A null list stays null through the ?. call, and any block whose conversion returns null
     * (unknown type, missing product, caught exception) is dropped by mapNotNull rather than
     * failing the whole list.
     */
    val homeBlocks by flowFrom(homeBlocksInfos) { infos -> infos?.mapNotNull { it.toHomeBlock() } }
    /**
     * Only blocks with a page path or CTA link produce a link; the others are skipped.
     */
    val homeBlockPages by flowFrom(homeBlocksInfos) { infos -> infos?.mapNotNull { it.toPageLink() } }
    /**
     * Every entry goes through the push conversion here whatever its type field says, so non-push
     * entries with a known merchType also produce a block.
     */
    val homeBlockProducts by flowFrom(homeBlocksInfos) { infos -> infos?.mapNotNull { it.toPushBlock() } }

    /**
     * The home page's blocks under the name the home model follows them by (HomeModel: confCore.pagesAccueil), as a
     * fetched value: its fetch time and its refresh.
     */
    val pagesAccueil get() = app.session.Session(homeBlocks, { homeBlocksFetchedAt }) { refreshHomeBlocks() }

    /** Fetches the home blocks again (the home page's pull-to-refresh, and its return after five minutes away). */
    suspend fun refreshHomeBlocks() {
        // Goes through the same cache entry as the flows above, so they emit the new list and
        // homeBlocksFetchedAt moves with it.
        homeBlocksInfos.refresh()
    }

    /** When the home blocks shown were fetched (ms since the epoch), 0 before any: the home page's snapshot time. */
    val homeBlocksFetchedAt: Long get() = homeBlocksInfos.fetchTime


    /**
     * Kept under the cacheForever policy with a maxAge of 5 * 60 * 1000 = 300000 ms; the fetcher
     * is only the JoliCode call, with no country or currency argument.
     */
    val ecardAmounts = CacheEntry(
        key = "ECARDS_AMOUNTS",
        serializer = EcardAmounts.serializer(),
        policy = cacheForever(),
        maxAge = 5 * 60 * 1000L,
        fetcher = { joliCodeClient.loadEcardAmountsInfos() }
    )

    /**
     * Pairs each possible e-card amount with a display price: the global-e conversion when it
     * yields one, otherwise the raw amount in the configured currency. For example, an amount of
     * 50 with no conversion becomes LocalAmount(currency, 50.0).
     */
    suspend fun loadEcardAmounts(): List<CardAmount> {
        // Computed once outside the map so every amount is converted with the same service.
        val globalEService = confState.toGlobalEService()
        return ecardAmounts(null).ecard_possible_amounts.map {
            CardAmount(it,
                confState.convertGlobalEPrice(globalEService, it.toDouble(), true)
                    ?: LocalAmount(confState.currency, it.toDouble())
            )
        }
    }

    /**
     * Returns null when redirectionType is missing or unknown, and also when a branch lacks the
     * path it needs: the return null inside an elvis exits resolveLink itself, not just the
     * argument. Titles fall back from page title to block title to the empty string.
     */
    suspend fun resolveLink(homeBlock: HomeBlockInfos, country: String): NavigationTarget? {
        val redirectionType = homeBlock.redirectionType ?: return null
        val apiLink = homeBlock.ctaLink
        val apiTitle = homeBlock.title
        val page = homeBlock.page
        return when (redirectionType) {
            "external" -> {
                // An external redirection needs the page path; ctaLink is not used as a fallback
                // here.
                NavigationTarget.External(
                    url = page?.path ?: return null
                )
            }

            "dispatch_page" -> {
                // Never null: the landing is built from the block's own sale menu, whatever the
                // page holds.
                NavigationTarget.Dispatch(
                    title = page?.title ?: apiTitle.orEmpty(), landing = homeBlock.toMenuBlock()
                )
            }

            "webview" -> {
                // Prefers the page path over ctaLink and gives null only when both are missing.
                NavigationTarget.Webview(
                    url = page?.path ?: apiLink ?: return null, title = page?.title ?: apiTitle.orEmpty()
                )
            }

            "product_page" -> {
                // An embedded product takes precedence; only without one does ctaLink serve as a
                // product path, and with neither the result is null.
                val product = homeBlock.product
                if (product != null) {
                    NavigationTarget.Product2.ProductData(
                        toShopProduct(product, country, rootState.confState?.toGlobalEService())
                    )
                } else if (apiLink != null) {
                    NavigationTarget.Product2.ProductPath(apiLink)
                } else {
                    null
                }
            }

            "product_listing" -> {
                // Both the listing and the lookbook branch below return null when the page has no
                // path.
                NavigationTarget.ProductList(
                    title = page?.title ?: apiTitle.orEmpty(), path = page?.path ?: return null
                )
            }

            "lookbook" -> {
                NavigationTarget.LookBook(
                    path = page?.path ?: return null, title = page?.title ?: apiTitle.orEmpty()
                )
            }

            else -> {
                null
            }
        }
    }

    /**
     * Fetches the page for the configured country and maps each data item to one block: a video
     * when videoUrl is non-blank, otherwise an image when imageUrl is non-blank, otherwise
     * nothing. An item with both URLs becomes a video.
     */
    suspend fun fetchLookBook(path: String): LookBook {
        val response = contentServices.getPage(confState.country, path)

        // Local helper shared by both block kinds; a null items list gives an empty product list.
        fun List<LookBookResponse.Page.Item>?.toLookBookProducts(): List<LookBook.Block.Product2> = this?.map {
            LookBook.Block.Product2(it.name, it.comingSoon, it.displayPrice, it.displayCrossedOutPrice, it.link)
        }.orEmpty()

        return LookBook(response.data.mapNotNullTo(ArrayList()) {
            when {
                !it.videoUrl.isNullOrBlank() -> {
                    LookBook.Block.Video(
                        url = it.videoUrl.toOptimizedVideoUrl(), textColor = it.textColor,
                        products = it.items.toLookBookProducts()
                    )
                }

                !it.imageUrl.isNullOrBlank() -> {
                    // The image id is the part after the first "/" up to the first "."
                    val imageId = try {
                        val url = it.imageUrl
                        val slashIndex = url.indexOf("/")
                        if (slashIndex > -1 && slashIndex < url.length - 1) {
                            url.substring(slashIndex + 1).split(".").first()
                        } else null
                    } catch (e: Exception) {
                        null
                    }
                    LookBook.Block.Image(
                        cloudinaryId = imageId, url = it.imageUrl.stripImageExtension(),
                        textColor = it.textColor, products = it.items.toLookBookProducts()
                    )
                }


                else -> null
            }
        })
    }

    /**
     * Chooses the block by merchType: a product with a link gives a link block, a product without
     * one gives a block that converts it on demand, sale_page gives a page block with its first
     * menu section, and sale_landing reuses the landing block. A missing product or unknown type
     * yields null.
     */
    fun HomeBlockInfos.toPushBlock(): CmsBlock.CollectionBlock? {
        return when (merchType) {
            "product" -> {
                val product = this.product
                if (product != null) {
                    val title = title.orEmpty()
                    val image = this.mediaUrl?.stripImageExtension().orEmpty()
                    val link = product.link
                    when {
                        link != null -> {
                            CmsBlock.CollectionBlock.ProductLinkBlock(productTitle = title, imageUrl = image, link = link)
                        }

                        else -> {
                            try {
                                // The product is converted only when the block's suspend lambda is
                                // invoked, using the configured currency.
                                CmsBlock.CollectionBlock.ProductInfosBlock(productTitle = title, imageUrl = image, suspend {
                                    toShopProduct(product, confState.currency, rootState.confState?.toGlobalEService()
                                    )
                                })
                            } catch (e: Exception) {
                                AppLogger.logger.error("erreur au parse des infos produit d'un push", e)
                                null
                            }
                        }
                    }
                } else {
                    null
                }
            }

            "sale_page" -> {
                // A missing page path is kept as an empty string rather than dropping the block.
                val pagePath = page?.path.orEmpty()
                CmsBlock.CollectionBlock.PageBlock(title.orEmpty(),
                    this.mediaUrl?.stripImageExtension(),
                    pagePath,
                    this.sale?.menu?.children?.firstOrNull()?.toMenuSection()
                )
            }

            "sale_landing" -> this.toMenuBlock()
            else -> {
                // A fresh NoSuchElementException is passed only so the log entry carries a stack
                // trace.
                AppLogger.logger.error("Unknown push type block : ${this.merchType}", NoSuchElementException())
                null
            }
        }
    }

    /**
     * A link passed in always wins as the redirection; otherwise a product block opens its
     * product, and a sale block opens a product list for the page path, or has no redirection when
     * there is none. The logo shows only when titleType is "demain", and the CTA label falls back
     * to the default string.
     */
    suspend fun HomeBlockInfos.toMerchBlock(link: NavigationTarget?): CmsBlock? {
        when (merchType) {
            "product" -> {
                val product = this.product
                if (product == null) {
                    val msg = "$merchType without product"
                    AppLogger.logger.error(msg, NoSuchElementException(msg))
                    return null
                }
                // Unlike the push conversion, the product is converted right away, so a failure
                // here propagates to toHomeBlock's catch and drops the block.
                val product2 = toShopProduct(product, confState.currency, confState.toGlobalEService())
                // The product label joins product label, variant label and formatted variant
                // price, for example "Bag - Black — " followed by the formatted price.
                return CmsBlock.MerchBlock(
                    cloudinaryImage = this.mediaUrl?.stripImageExtension(),
                    date = this.displayedDate,
                    title = this.title,
                    logoVisible = this.titleType == "demain",
                    ctaLabel = this.ctaText ?: strings.defaultLabel(),
                    redirection = link ?: NavigationTarget.Product2.ProductData(
                        product2
                    ),
                    productLabel = "${product2.label} - ${product2.selectedVariant.label} — ${
                        CurrencyFormatter.formatCurrency(
                            product2.selectedVariant.price, product2.selectedVariant.isoCurrency
                        )
                    }"
                )
            }

            "sale_landing", "sale_page" -> {
                return CmsBlock.MerchBlock(cloudinaryImage = this.mediaUrl?.stripImageExtension(),
                    date = this.displayedDate,
                    title = this.title,
                    logoVisible = this.titleType == "demain",
                    ctaLabel = this.ctaText ?: strings.defaultLabel(),
                    redirection = link ?: this.page?.path?.let {
                        NavigationTarget.ProductList(
                            title = this.page?.title ?: this.title ?: "", path = it
                        )
                    },
                    productLabel = null
                )
            }

            else -> {
                val msg = "Unknown merchtype  : $merchType"
                AppLogger.logger.error(msg, NoSuchElementException(msg))
                return null
            }
        }
    }

    /**
     * Push entries skip link resolution and go straight to the push conversion; all others resolve
     * the link once and dispatch on homepageType. Any exception is logged and turned into null, so
     * one malformed entry removes only its own block from the list.
     */
    suspend fun HomeBlockInfos.toHomeBlock(): CmsBlock? {
        val type = this.type
        return try {
            if (type == "push") {
                toPushBlock()
            } else {
                // Resolved before the dispatch, so it also runs for types that ignore it, such as
                // misavo_lovers and retail.
                val navigationTarget = resolveLink(this, confState.currency)
                when (this.homepageType) {
                    "cms" -> {
                        this.toCmsBlock(link = navigationTarget)
                    }

                    "sale" -> {
                        // largeBlock selects the landing variant with a subtitle; otherwise the
                        // simple sale block is used.
                        if (this.largeBlock) this.toSaleLandingBlock(link = navigationTarget)
                        else this.toSaleBlock(link = navigationTarget)
                    }

                    "misavo_lovers" -> {
                        CmsBlock.BrandLoversBlock
                    }

                    "merch" -> {
                        this.toMerchBlock(navigationTarget)
                    }

                    "title" -> {
                        this.toTitleBlock(link = navigationTarget)
                    }

                    "retail" -> {
                        this.toRetailBlock()
                    }

                    else -> {
                        AppLogger.logger.error(
                            "Unknown homepage type block : ${this.homepageType}", NoSuchElementException()
                        )
                        null
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.logger.error("Problème au parse des blocks de la Home", e)
            null
        }
    }

    /**
     * These mappers read only the HomeBlockInfos and menu data they are given, never repository
     * state.
     */
    companion object {
        private fun HomeBlockInfos.toPageLink(): NavigationTarget.LegacyWeb? {
            // Uses the page path, else the CTA link, appended to the site's base URL; with neither
            // the result is null. For example "/sale/x" becomes the base URL followed by
            // "/sale/x".
            return (page?.path ?: ctaLink)?.let {
                NavigationTarget.LegacyWeb(url = "https://www.shop.example$it", title = title.orEmpty())
            }
        }

        /**
         * Children without a link are dropped, and a null children list gives no categories.
         */
        private fun MenuChildren.toMenuSection() = SaleEntry(title = label.orEmpty(),
            categories = children?.mapNotNull { it.toMenuItem() } ?: emptyList()
        )


        /**
         * True when this node or any descendant has hasProducts == true; a node whose own flag is
         * null but with one grandchild flagged true still counts as active.
         */
        private fun SubMenuChildren.hasActiveChild(): Boolean {
            return if (this.hasProducts == true) true
            else if (children.isNullOrEmpty()) false
            else children.any { it.hasActiveChild() }
        }

        /**
         * A node without a link yields null. An active subtree gives ProducteType when the path
         * contains "/product/" and ProductsListType otherwise; an inactive one gives WebViewType.
         */
        private fun SubMenuChildren.toMenuItem(): SaleCategory? {
            val path = this.link ?: return null
            val type = if (hasActiveChild()) {
                when {
                    path.contains("/product/") -> ProducteType
                    else -> ProductsListType
                }
            } else WebViewType

            // Only non-list types are made absolute: "/product/123" on an active node becomes the
            // base URL plus the path, while a list path stays relative.
            val mPath = if (type != ProductsListType && path.startsWith("/")) "https://www.shop.example$path"
            else path
            // Sub-categories come only from children at level 4, each converted by the same rules,
            // including its own level filter.
            val subLevel = children?.filter { it.level == 4 }?.mapNotNull { it.toMenuItem() } ?: emptyList()
            return SaleCategory(
                title = label ?: "",
                path = mPath,
                selected = hasProducts == true,
                subCategories = subLevel,
                fullWidth = this.mobileFullWidth,
                imageUrl = this.mobileMediaUrl?.stripImageExtension(),
                type = type
            )
        }

        /**
         * Unlike the sale blocks, every sale menu child becomes a section, not just the first; the
         * landing title and image fall back to the block's title and media when blank.
         */
        private fun HomeBlockInfos.toMenuBlock(): CmsBlock.CollectionBlock.LandingBlock {
            return CmsBlock.CollectionBlock.LandingBlock(title = title.orEmpty(),
                imageUrl = mediaUrl?.stripImageExtension(),
                collectionTitle = landingTitle.takeUnless { it.isNullOrBlank() } ?: title,
                collectionImageUrl = this.landingMediaUrl.takeUnless { it.isNullOrBlank() }?.stripImageExtension()
                    ?: this.mediaUrl?.stripImageExtension(),
                description = this.landingDescription,
                subCollections = this.sale?.menu?.children?.map { it.toMenuSection() } ?: emptyList()
            )
        }

        /**
         * A media URL containing "/video/upload/" gives a video block, vertical when portrait is
         * true and horizontal otherwise; anything else gives an image block. Each falls back to
         * the page link when no link was resolved.
         */
        private fun HomeBlockInfos.toCmsBlock(link: NavigationTarget?): CmsBlock.LabeledCmsBlock {
            return if (this.mediaUrl?.contains("/video/upload/") == true) {
                if (this.portrait == true) {
                    CmsBlock.LabeledCmsBlock.VerticalVideoCmsBlock(cloudinaryVideo = this.mediaUrl.toOptimizedVideoUrl(),
                        date = this.displayedDate,
                        description = this.description,
                        ctaLabel = this.ctaText,
                        redirection = link ?: toPageLink(),
                        title = this.title,
                        leftLabel = this.leftLabel,
                        rightLabel = this.rightLabel
                    )
                } else CmsBlock.LabeledCmsBlock.VideoCmsBlock(cloudinaryVideo = this.mediaUrl.toOptimizedVideoUrl(),
                    date = this.displayedDate,
                    description = this.description,
                    ctaLabel = this.ctaText,
                    redirection = link ?: toPageLink(),
                    title = this.title.orEmpty()
                )
            } else {
                CmsBlock.LabeledCmsBlock.NormalCmsBlock(cloudinaryImage = this.mediaUrl?.stripImageExtension(),
                    date = this.displayedDate,
                    description = this.description,
                    ctaLabel = this.ctaText,
                    redirection = link ?: toPageLink(),
                    title = this.title,
                    leftLabel = this.leftLabel,
                    rightLabel = this.rightLabel
                )
            }
        }

        /**
         * The redirection is the resolved link, else a product list when the block has a sale and
         * a page path; return@let null leaves only the let, so without a path the redirection is
         * null.
         */
        private fun HomeBlockInfos.toSaleBlock(link: NavigationTarget?): CmsBlock.SaleSimpleBlock {
            return CmsBlock.SaleSimpleBlock(title = title.orEmpty(),
                cloudinaryImage = mediaUrl?.stripImageExtension(),
                saleEntry = this.sale?.menu?.children?.firstOrNull()?.toMenuSection(),
                redirection = link ?: this.sale?.let {
                    NavigationTarget.ProductList(
                        title = this.page?.title ?: this.title.orEmpty(),
                        path = this.page?.path ?: return@let null
                    )
                }
            )
        }

        /**
         * Same fallback rules as the simple sale block, with the subtitle added.
         */
        private fun HomeBlockInfos.toSaleLandingBlock(link: NavigationTarget?): CmsBlock.SaleBlock {
            return CmsBlock.SaleBlock(title = title.orEmpty(),
                subtitle = this.subTitle,
                cloudinaryImage = mediaUrl?.stripImageExtension(),
                saleEntry = this.sale?.menu?.children?.firstOrNull()?.toMenuSection(),
                redirection = link ?: this.sale?.let {
                    NavigationTarget.ProductList(
                        title = this.page?.title ?: this.title.orEmpty(),
                        path = this.page?.path ?: return@let null
                    )
                }
            )
        }

        /**
         * Each slide becomes one RetailImage, a null slide list gives no images, and the
         * background is black only when blackBackground is true.
         */
        fun HomeBlockInfos.toRetailBlock(): CmsBlock.RetailBlock {
            return CmsBlock.RetailBlock(title = title.orEmpty(),
                description = description,
                date = this.displayedDate,
                ctaLabel = this.ctaText.orEmpty(),
                ctaUrl = this.ctaLink,
                images = this.slides?.map {
                    RetailImage(title = it.title, subtitle = it.subtitle,
                        cloudinaryImage = it.mediaUrl?.stripImageExtension(), url = it.link
                    )
                }.orEmpty(),
                isBlackBackground = this.blackBackground == true
            )
        }

        /**
         * The arrow is shown unless hiddenTitleArrow is true, so a null flag still shows it; a
         * video media URL selects the video variant.
         */
        private fun HomeBlockInfos.toTitleBlock(link: NavigationTarget?): CmsBlock {
            return if (this.mediaUrl?.contains("/video/upload/") == true) {
                CmsBlock.TitleVideoBlock(title = this.title.orEmpty(),
                    description = this.description.orEmpty(),
                    withArrow = this.hiddenTitleArrow != true,
                    cloudinaryVideo = this.mediaUrl.toOptimizedVideoUrl(),
                    redirection = link
                )
            } else {
                CmsBlock.TitleBlock(
                    title = this.title.orEmpty(),
                    description = this.description.orEmpty(),
                    withArrow = this.hiddenTitleArrow != true,
                    cloudinaryImage = this.mediaUrl?.stripImageExtension(),
                    redirection = link
                )
            }
        }

        /**
         * A URL already containing "q_auto" is returned unchanged, so applying this twice is
         * harmless; otherwise the transformation segment is inserted after "/video/upload/", so
         * "x/video/upload/v1/a.mp4" becomes "x/video/upload/w_800,vc_vp9,f_webm,q_auto/v1/a.mp4".
         * A URL without that segment is returned unchanged.
         */
        private fun String.toOptimizedVideoUrl(): String {
            return if ("q_auto" in this) this else this.replace(
                "/video/upload/", "/video/upload/w_800,vc_vp9,f_webm,q_auto/"
            )
        }
    }
}
