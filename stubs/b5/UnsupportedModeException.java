/* Stand-in name for Kotlin's NoWhenBranchMatchedException as Java code throws it (TaskCoroutine kind 1). */
package b5;

public class UnsupportedModeException extends kotlin.NoWhenBranchMatchedException {
}
