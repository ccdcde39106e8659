/* Stand-in name for Kotlin's two-argument function type. */
package yb

interface e_2<in P1, in P2, out R> : Function2<P1, P2, R>
