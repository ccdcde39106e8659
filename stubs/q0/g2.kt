/* Stand-in name for material3 ExposedDropdownMenuBox's expand callback (`{ onExpandedChange(!expanded) }`, a Function0). */
package q0

typealias g2 = () -> Unit
