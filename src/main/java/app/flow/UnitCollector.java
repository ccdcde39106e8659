/*
 * A shared collector that ignores every value.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class UnitCollector implements FlowCollector {
    public static final UnitCollector INSTANCE;

    private UnitCollector() {}

    @Override
    public Object emit(Object value, Continuation continuation) { return Unit.INSTANCE; }

    static{
        INSTANCE = new UnitCollector();
    }
}
