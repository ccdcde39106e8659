/* Stand-in name for material-icons getters: a chat row's icon, Filled.Person for a direct chat, Filled.Groups for the others. */
package ac

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Person

object ConversationIcons {
    fun direct() = Icons.Filled.Person
    fun group() = Icons.Filled.Groups
}
