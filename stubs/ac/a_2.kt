/*
 * Stand-in name for Kotlin collection helpers and material-icons getters: hands on to the real ones.
 * k is the cache of an icon that compiled code builds itself (Filled.Visibility).
 */
package ac

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChatBubbleOutline
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic fun <T> z(vararg elements: T): List<T> = listOf(*elements)
    /** lastIndex of a list. */
    @JvmStatic fun p(list: List<*>): Int = list.lastIndex
    @JvmStatic var k: ImageVector? = null
    /** listOfNotNull(elements). */
    @JvmStatic fun A(elements: Array<out Any?>): List<Any> = listOfNotNull(*elements)
    @JvmStatic fun r() = Icons.Filled.Person
    /** Play services' Preconditions.checkArgument(condition, message). */
    @JvmStatic fun t(condition: Boolean, message: Any?) = require(condition) { message.toString() }
    /** The comment button's icon. */
    @JvmStatic fun m() = Icons.Filled.ChatBubbleOutline
    /** An event's icon (the create-event card and its title field). */
    @JvmStatic fun n() = Icons.Filled.Event
}
