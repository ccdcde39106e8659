/* Stand-in name for Compose ui-graphics' DrawScope: the real interface (its compiled members are in c0/Members.kt and v2/DrawMembers.kt). */
package t1

typealias e_2 = androidx.compose.ui.graphics.drawscope.DrawScope
