/* Stand-in name for Compose ui-text's LinkAnnotation: the real class. */
package v2

typealias m_2 = androidx.compose.ui.text.LinkAnnotation
