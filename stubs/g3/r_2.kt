/* Stand-in name for compose-ui-text's TextMotion.Linearity box as compiled code reads it: a = the value. */
package g3

class r_2(@JvmField val a: Int)
