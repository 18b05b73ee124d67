package errors

/** A message the address validation service answered with, to show the user. */
data class ErrorMessage(val message: String?)
