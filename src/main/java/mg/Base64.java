/*
 * Exposes the standard Base64 alphabet of 64 characters as bytes, taken from a j_2 built from that
 * string.
 */
package mg;

import org.jetbrains.annotations.NotNull;

public final class Base64 {
    @NotNull
    public static final byte[] ALPHABET = j_2.a_2.b("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").a;

    static {
        j_2 byteString = j_2.d;
        j_2.a_2.b("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
