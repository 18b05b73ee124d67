/*
 * Wraps an error message in a MessageException, passing null as its second argument.
 */
package app.error

import app.exceptions.MessageException

class ErrorMessageException(errorMessage: String) : MessageException(errorMessage, null)
