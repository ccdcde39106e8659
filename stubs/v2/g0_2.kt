/* Stand-in name for compose-ui-text's StringAnnotation box; in the compose-ui-text on the class path (1.7) a string annotation is the plain String itself. */
package v2

fun g0_2(value: String): String = value
