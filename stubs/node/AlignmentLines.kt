/*
 * Stand-ins for compose-ui's AlignmentLines, AlignmentLinesOwner and NodeCoordinator (internal) as compiled code
 * calls them: each holds the real object and hands on to it through bridges.AlignmentLinesBridge.
 */
package node

import androidx.compose.ui.layout.AlignmentLine
import bridges.AlignmentLinesBridge

class AlignmentLinesOwner(val real: Any) {
    fun placeOrder(): Int = AlignmentLinesBridge.placeOrder(real)
    fun alignmentLines(): AlignmentLines = AlignmentLines(AlignmentLinesBridge.alignmentLines(real))
    fun layoutChildren() = AlignmentLinesBridge.layoutChildren(real)
    fun innerCoordinator(): LineCoordinator = LineCoordinator(AlignmentLinesBridge.innerCoordinator(real))
    override fun equals(other: Any?) = other is AlignmentLinesOwner && other.real === real
    override fun hashCode() = System.identityHashCode(real)
}

class AlignmentLines(val real: Any) {
    val owner: Any get() = AlignmentLinesOwner(AlignmentLinesBridge.owner(real))
    val dirty: Boolean get() = AlignmentLinesBridge.dirty(real)
    /** The lines this owner's children provided so far, with their positions. */
    val lineValues: Map<AlignmentLine, Int> get() = AlignmentLinesBridge.lineMap(real)

    fun addLine(line: AlignmentLine, position: Int, coordinator: LineCoordinator) =
        AlignmentLinesBridge.addLine(real, line, position, coordinator.real)

    fun linesOf(coordinator: LineCoordinator): Map<AlignmentLine, Int> = AlignmentLinesBridge.linesOf(coordinator.real)

    fun positionOf(coordinator: LineCoordinator, line: AlignmentLine): Int =
        AlignmentLinesBridge.positionOf(coordinator.real, line)
}

/** A NodeCoordinator: equal when it is the same coordinator. */
class LineCoordinator(val real: Any) {
    val wrappedBy: LineCoordinator? get() = AlignmentLinesBridge.wrappedBy(real)?.let { LineCoordinator(it) }
    override fun equals(other: Any?) = other is LineCoordinator && other.real === real
    override fun hashCode() = System.identityHashCode(real)
}
