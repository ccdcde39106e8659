/* Stand-in name for Compose ui-graphics' DrawScope: the real interface (its compiled statics are in c0/Members.kt). */
package t1

typealias e_2 = androidx.compose.ui.graphics.drawscope.DrawScope
