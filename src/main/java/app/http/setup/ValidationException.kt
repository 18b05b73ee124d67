/*
 * Defines a message-only IllegalArgumentException subtype, so handlers catching
 * IllegalArgumentException also catch it.
 */
package app.http.setup

class ValidationException(message: String) : IllegalArgumentException(message)
