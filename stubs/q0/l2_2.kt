/* Stand-in name for material3's SoftKeyboardListener listener (ExposedDropdownMenu), as c0.p_2 makes it: app.accessibility.SoftKeyboardListener. */
package q0

typealias l2_2 = app.accessibility.SoftKeyboardListener
