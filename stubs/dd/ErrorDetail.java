/* Stand-in name for the error record TaskCoroutine kind 2 builds (a dead library variant). */
package dd;

public final class ErrorDetail {
}
