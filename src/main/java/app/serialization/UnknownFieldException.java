/*
 * Builds its message from the field index: index 3 gives "An unknown field for index 3".
 */
package app.serialization;

public final class UnknownFieldException extends SerializerLookupException {

    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
