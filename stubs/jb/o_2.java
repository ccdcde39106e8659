/* Stand-in name for kotlin.Unit: its `a` is Kotlin's own instance. */
package jb;

public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
