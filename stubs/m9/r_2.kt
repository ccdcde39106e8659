/* Stand-in name for Firestore's FieldFilter: a = the field, b = the operator, c = the value. */
package m9

class r_2(@JvmField val a: k_2, @JvmField val b: o9.i_2, @JvmField val c: Any?)
