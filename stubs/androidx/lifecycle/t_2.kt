/* Stand-in name for androidx lifecycle's LifecycleOwner: the real interface. */
package androidx.lifecycle

typealias t_2 = LifecycleOwner
