/*
 * Contract that derives one string from two string inputs.
 */
package app.measurement;

public interface StringResolver {
    String resolve(String first, String second);
}
