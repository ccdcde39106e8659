/* Stand-in name for compose-ui-text's FontSynthesis box as compiled code reads it (a = the value). */
package z2

typealias i_2 = v2.IntValue
