/* Stand-in name for the factory TaskCoroutine kind 2 wraps its error record with (a dead library variant): the record itself. */
package dd;

public final class ErrorFactory {
    public static Object create(ErrorDetail detail) {
        return detail;
    }
}
