/* Stand-in name for compose-ui-text's TypefaceResult.Immutable: a = the typeface. */
package z2

class s_2(@JvmField val a: Any?)
