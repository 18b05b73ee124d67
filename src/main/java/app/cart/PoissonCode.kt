package app.cart

/**
 * Code of the promotional operation shown on a product page (ProductDetailsSection maps each one
 * to a colour and a text style; its name is the code shown on the card).
 */
enum class PoissonCode {
    POISSONBLEU,
    POISSONLUNE,
    POISSONROUGE,
    CLOWNFISH,
    GOLDFISH,
}
