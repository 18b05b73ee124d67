package shop

/** A catalogue filter shown by its name (colour, size, typology). */
interface AuthenticationBusinessImpl {
    val name: String
}
