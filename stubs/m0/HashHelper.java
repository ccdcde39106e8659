/* Stand-in name for an R8-outlined string concatenation: a prefix followed by the builder's text. */
package m0;

public final class HashHelper {
    public static String concat(String prefix, StringBuilder rest) {
        return prefix + rest;
    }
}
