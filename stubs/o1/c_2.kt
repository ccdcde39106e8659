/* Stand-in name for Compose ui's CacheDrawScope: the real class (its compiled members in c0/Members.kt). */
package o1

typealias c_2 = androidx.compose.ui.draw.CacheDrawScope
