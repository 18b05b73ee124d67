package app.config

/** Countries the app treats apart, by their ISO 3166-1 alpha-2 code. */
enum class CountryCode(val code: String) {
    US("US")
}
