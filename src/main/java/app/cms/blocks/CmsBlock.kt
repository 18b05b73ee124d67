/*
 * Defines the closed set of content blocks a screen can show. Because CmsBlock is sealed, an
 * exhaustive `when` over it must list every subtype, so adding a block makes each such match fail
 * to compile until it handles the new case. Every block is an immutable data class or data object,
 * so a change such as selection or video playback yields a new instance through copy(). The nested
 * sealed groups CollectionBlock and LabeledCmsBlock let callers match a whole family at once, and
 * SaleEntryHolder reads saleEntry across three types.
 */
package app.cms.blocks

import app.cart.PushProductLoader
import app.time.ArticlePrice

sealed class CmsBlock {

    /**
     * A single instance with no fields, so every use of it is the same value.
     */
    data object BrandLoversBlock : CmsBlock()

    /**
     * Subtypes must expose title and imageUrl, so collection renderers can read both without
     * matching the concrete type.
     */
    sealed class CollectionBlock : CmsBlock() {
        abstract val title: String
        abstract val imageUrl: String?

        data class PageBlock(
            override val title: String,
            override val imageUrl: String?,
            val path: String,
            override val saleEntry: SaleEntry?,
        ) : CollectionBlock(), SaleEntryHolder

        data class ProductInfosBlock(
            val productTitle: String,
            override val imageUrl: String?,
            val product: PushProductLoader,
        ) : CollectionBlock() {
            /**
             * title is derived from productTitle rather than stored, so the two can never differ
             * and copy() only needs productTitle.
             */
            override val title: String get() = productTitle
        }

        data class ProductLinkBlock(
            val productTitle: String,
            override val imageUrl: String?,
            val link: String,
        ) : CollectionBlock() {
            override val title: String get() = productTitle
        }

        /**
         * subCollections may be empty; this block does not implement SaleEntryHolder.
         */
        data class LandingBlock(
            override val title: String,
            override val imageUrl: String?,
            val collectionTitle: String?,
            val collectionImageUrl: String?,
            val description: String?,
            val subCollections: List<SaleEntry>,
        ) : CollectionBlock()
    }

    data class TitleBlock(
        val title: String,
        val description: String,
        val withArrow: Boolean,
        val cloudinaryImage: String?,
        val redirection: NavigationTarget?,
    ) : CmsBlock()

    data class TitleVideoBlock(
        val title: String,
        val description: String,
        val withArrow: Boolean,
        val cloudinaryVideo: String,
        val redirection: NavigationTarget?,
    ) : CmsBlock()

    /**
     * selected has a default but comes before redirection, so a caller that omits selected must
     * pass redirection by name.
     */
    data class SaleBlock(
        val title: String,
        val subtitle: String?,
        val cloudinaryImage: String?,
        override val saleEntry: SaleEntry?,
        val selected: Boolean = false,
        val redirection: NavigationTarget?,
    ) : CmsBlock(), SaleEntryHolder

    data class SaleSimpleBlock(
        val title: String,
        val cloudinaryImage: String?,
        override val saleEntry: SaleEntry?,
        val selected: Boolean = false,
        val redirection: NavigationTarget?,
    ) : CmsBlock(), SaleEntryHolder

    /**
     * Groups the labeled card variants so a caller can handle all of them in one branch.
     */
    sealed class LabeledCmsBlock : CmsBlock() {
        data class NormalCmsBlock(
            val title: String?,
            val leftLabel: String?,
            val rightLabel: String?,
            val cloudinaryImage: String?,
            val date: ArticlePrice?,
            val description: String?,
            val redirection: NavigationTarget?,
            val ctaLabel: String?
        ) : LabeledCmsBlock()

        /**
         * isVideoPlaying defaults to true, and a copy with a different value is not equal to the
         * original.
         */
        data class VideoCmsBlock(
            val title: String,
            val cloudinaryVideo: String,
            val date: ArticlePrice?,
            val description: String?,
            val redirection: NavigationTarget?,
            val ctaLabel: String?,
            val isVideoPlaying: Boolean = true,
        ) : LabeledCmsBlock()

        data class VerticalVideoCmsBlock(
            val title: String?,
            val leftLabel: String?,
            val rightLabel: String?,
            val cloudinaryVideo: String,
            val date: ArticlePrice?,
            val description: String?,
            val redirection: NavigationTarget?,
            val ctaLabel: String?,
            val isVideoPlaying: Boolean = true,
        ) : LabeledCmsBlock()
    }

    data class MerchBlock(
        val cloudinaryImage: String?,
        val date: ArticlePrice?,
        val title: String?,
        val logoVisible: Boolean,
        val ctaLabel: String,
        val redirection: NavigationTarget?,
        val productLabel: String?
    ) : CmsBlock()

    data class RetailBlock(
        @JvmField
        val title: String,
        val description: String?,
        val date: ArticlePrice?,
        val images: List<RetailImage>,
        val ctaLabel: String,
        @JvmField
        val ctaUrl: String?,
        val isBlackBackground: Boolean,
    ) : CmsBlock()

    /**
     * Lets callers read saleEntry from Page, SaleBlock and SaleSimpleBlock without matching each
     * type. LandingBlock holds SaleEntry values in subCollections but does not implement this.
     */
    interface SaleEntryHolder {
        /**
         * Nullable, so a holder may carry no entry and callers must handle null.
         */
        val saleEntry: SaleEntry?
    }
}
