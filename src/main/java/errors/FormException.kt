package errors

/** A form that cannot be sent as it stands (a required field is empty or wrong); [message] tells the user why. */
class FormException(message: String, cause: Throwable?) : Exception(message, cause)
