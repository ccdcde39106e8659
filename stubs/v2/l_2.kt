/* Stand-in name for compose-ui-text's LinkAnnotation.Url: the real class. */
package v2

typealias l_2 = androidx.compose.ui.text.LinkAnnotation.Url
