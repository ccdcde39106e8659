/* Stand-in name for compose-ui-text's AnnotationType, an enum internal to that library: its values are read as the Enum they are (ordinal). */
package v2

typealias i_2 = Enum<*>
