/* Stand-in name for compose-ui-text's LineHeightStyle.Mode box as compiled code reads it: a = the value (the compose-ui-text on the class path, 1.7, has no Mode yet). */
package g3

class g_2(@JvmField val a: Int)
