/* Stand-in name for androidx.lifecycle's Lifecycle.Event: the real enum. */
package androidx.lifecycle

typealias n_2 = Lifecycle.Event
