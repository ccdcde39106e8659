/* Stand-in name for the type of Compose's Composer.Empty, the marker of an unset remembered slot (t0.j_2.a): a plain object. */
package t0

typealias c_2 = Any
