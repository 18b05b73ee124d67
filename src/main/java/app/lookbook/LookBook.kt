/*
 * Models a look book as a list of page blocks, with image and video blocks that each carry the
 * products shown on them.
 */
package app.lookbook

data class LookBook(
    val pages: ArrayList<Block>,
) {

    /**
     * Image and Video extend this class, but Product2 is only nested inside it and is not a Block.
     */
    abstract class Block {

        data class Image(
            val cloudinaryId: String?,
            val url: String,
            val textColor: String?,
            val products: List<Product2>,
        ) : Block()

        data class Video(
            val url: String,
            val textColor: String?,
            val products: List<Product2>,
        ) : Block()

        data class Product2(
            val name: String?,
            val comingSoon: Boolean,
            val displayPrice: String?,
            val displayCrossedOutPrice: String?,
            val link: String?,
        ) {
            /**
             * Prints as Product(...) rather than Product2(...), while equals, hashCode and copy
             * stay the generated data-class ones.
             */
            override fun toString(): String {
                return "Product(name=$name, comingSoon=$comingSoon, displayPrice=$displayPrice, displayCrossedOutPrice=$displayCrossedOutPrice, link=$link)"
            }
        }
    }
}
