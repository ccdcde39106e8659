/* Stand-in name for Compose foundation's internal throwIllegalArgumentException(message). */
package w;

public final class a_2 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
