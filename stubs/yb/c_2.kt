/* Stand-in name for Kotlin's one-argument function type. */
package yb

interface c_2<in P1, out R> : Function1<P1, R>
