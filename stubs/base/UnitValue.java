/* Stand-in name for kotlin.Unit: its INSTANCE is Kotlin's own. */
package base;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
