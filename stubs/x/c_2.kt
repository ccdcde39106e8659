/* Stand-in name for Compose foundation's LazyItemScope: the real interface. */
package x

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
