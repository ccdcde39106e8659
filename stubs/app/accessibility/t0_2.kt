/* Stand-in name for material3's chips as this package's compiled code calls them: the same class as q0.t0_2. */
package app.accessibility

typealias t0_2 = q0.t0_2
