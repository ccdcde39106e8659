/* Stand-in name for Kotlin's no-argument function type. */
package yb

interface a_2<out R> : Function0<R>
