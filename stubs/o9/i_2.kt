/* Stand-in name for Firestore's Filter.Operator: the operators the code filters with. */
package o9

enum class i_2 { LESS_THAN }
