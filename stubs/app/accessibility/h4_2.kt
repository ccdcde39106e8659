/* Stand-in name for material3's OutlinedTextField as this package's compiled code calls it: the same class as q0.h4_2. */
package app.accessibility

typealias h4_2 = q0.h4_2
