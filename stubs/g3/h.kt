/* Stand-in name for compose-ui-text's LineHeightStyle.Trim box as compiled code reads it: a = the value. */
package g3

class h(@JvmField val a: Int)
