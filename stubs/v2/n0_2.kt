/* Stand-in name for compose-ui-text's UrlAnnotation (an experimental text API): the real class. */
@file:Suppress("DEPRECATION")
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package v2

typealias n0_2 = androidx.compose.ui.text.UrlAnnotation
