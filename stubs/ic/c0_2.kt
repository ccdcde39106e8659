/* Stand-in name for kotlinx.coroutines' CoroutineScope: the real interface. */
package ic

typealias c0_2 = kotlinx.coroutines.CoroutineScope
