/*
 * Declares one boolean query, isAvailable, for implementers to answer.
 */
package app.returns2;

public interface Availability {
    boolean isAvailable();
}
