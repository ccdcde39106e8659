/* Stand-in name for Kotlin collection helpers and material-icons getters: hands on to the real ones. */
package ac

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChatBubbleOutline
import androidx.compose.material.icons.filled.Person

object a_2 {
    @JvmStatic fun z(vararg elements: Any?): List<Any?> = listOf(*elements)
    /** listOfNotNull(elements). */
    @JvmStatic fun A(elements: Array<out Any?>): List<Any> = listOfNotNull(*elements)
    @JvmStatic fun r() = Icons.Filled.Person
    /** Play services' Preconditions.checkArgument(condition, message). */
    @JvmStatic fun t(condition: Boolean, message: Any?) = require(condition) { message.toString() }
    /** The comment button's icon. */
    @JvmStatic fun m() = Icons.Filled.ChatBubbleOutline
}
