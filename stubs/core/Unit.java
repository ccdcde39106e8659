/* Stand-in name for kotlin.Unit: its INSTANCE is Kotlin's own. */
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
