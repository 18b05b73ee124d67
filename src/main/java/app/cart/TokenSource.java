/*
 * Interface for anything that can supply a token string.
 */
package app.cart;

public interface TokenSource {
    String getToken();
}
