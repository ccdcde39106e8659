/* Reaches compose-ui's AlignmentLines, AlignmentLinesOwner and NodeCoordinator internals by their public JVM names. */
package bridges;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.AlignmentLinesOwner;
import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import androidx.compose.ui.node.NodeCoordinator;
import java.util.Map;

public final class AlignmentLinesBridge {
    private AlignmentLinesBridge() {}

    public static int placeOrder(Object owner) {
        if (owner instanceof LayoutNodeLayoutDelegate.MeasurePassDelegate) {
            return ((LayoutNodeLayoutDelegate.MeasurePassDelegate) owner).getPlaceOrder$ui_release();
        }
        return ((AlignmentLinesOwner) owner).getInnerCoordinator().getLayoutNode().getPlaceOrder$ui_release();
    }

    public static Object alignmentLines(Object owner) { return ((AlignmentLinesOwner) owner).getAlignmentLines(); }
    public static void layoutChildren(Object owner) { ((AlignmentLinesOwner) owner).layoutChildren(); }
    public static Object innerCoordinator(Object owner) { return ((AlignmentLinesOwner) owner).getInnerCoordinator(); }

    public static Object owner(Object lines) { return ((AlignmentLines) lines).getAlignmentLinesOwner(); }
    public static boolean dirty(Object lines) { return ((AlignmentLines) lines).getDirty$ui_release(); }
    // The line map and addAlignmentLine are private: their public static accessors are synthetic, which javac does
    // not call, so they are called by reflection.
    @SuppressWarnings("unchecked")
    public static Map<AlignmentLine, Integer> lineMap(Object lines) {
        return (Map<AlignmentLine, Integer>) invoke("access$getAlignmentLineMap$p", new Class<?>[] {AlignmentLines.class}, lines);
    }
    public static void addLine(Object lines, AlignmentLine line, int position, Object coordinator) {
        invoke("access$addAlignmentLine",
                new Class<?>[] {AlignmentLines.class, AlignmentLine.class, int.class, NodeCoordinator.class},
                lines, line, position, coordinator);
    }

    private static Object invoke(String name, Class<?>[] types, Object... args) {
        try {
            return AlignmentLines.class.getMethod(name, types).invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // An Error or checked exception thrown by the called method comes out wrapped in
            // IllegalStateException, where a direct call would pass it on unchanged.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object wrappedBy(Object coordinator) { return ((NodeCoordinator) coordinator).getWrappedBy$ui_release(); }
    public static Map<AlignmentLine, Integer> linesOf(Object coordinator) {
        return ((NodeCoordinator) coordinator).getMeasureResult$ui_release().getAlignmentLines();
    }
    public static int positionOf(Object coordinator, AlignmentLine line) { return ((NodeCoordinator) coordinator).get(line); }
}
