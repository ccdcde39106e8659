/* Stand-in name for compose-ui-text's FontStyle box as compiled code reads it (a = the value). */
package z2

typealias h = v2.IntValue
