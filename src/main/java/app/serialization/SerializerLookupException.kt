/*
 * Declares an open IllegalArgumentException subtype with the three usual constructor forms.
 */
package app.serialization

open class SerializerLookupException : IllegalArgumentException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
