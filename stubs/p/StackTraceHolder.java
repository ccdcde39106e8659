/* Stand-in name for a library's shared empty stack-trace array, as AbortSignal's other kinds set it. */
package p;

public final class StackTraceHolder {
    public static final StackTraceElement[] EMPTY = new StackTraceElement[0];
}
