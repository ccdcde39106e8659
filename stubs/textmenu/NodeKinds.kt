/* Stand-in names for Compose ui's Modifier.Node kind sets and parent (internal to the library), as ReferenceInvoker's focus pass reads them: the real node's own values. */
package textmenu

import androidx.compose.ui.Modifier
import node.NodeInternals

internal val Modifier.Node.kinds: Int get() = NodeInternals.kindSet(this)
internal val Modifier.Node.aggregateKinds: Int get() = NodeInternals.aggregateChildKindSet(this)
internal val Modifier.Node.parent: Modifier.Node? get() = NodeInternals.parent(this)
