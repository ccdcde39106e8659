/* Stand-in name for Kotlin collection helpers and material-icons getters: hands on to the real ones. */
package ac

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person

object a_2 {
    @JvmStatic fun z(elements: Array<out Any?>): List<Any?> = listOf(*elements)
    @JvmStatic fun r() = Icons.Filled.Person
}
