/* Stand-in name for Compose's Modifier type, as ListingDefaults imports it. */
package app.sync.tasks

typealias q_2 = androidx.compose.ui.Modifier
