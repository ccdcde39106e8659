/* Stand-in name for Compose ui's ComposeUiNode.Constructor as ProfileHeaderContent declares it: node.NodeConstructor (makes the real node) is one. Java, as ComposeUiNode is internal to Kotlin. */
package nodes;

public interface NodeFactory extends kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> {
}
