/* Stand-in for the composable function that ReferenceAdapter variant 0 references: compose(changed, composer). */
package dispatch

import state.ComposeHost

interface ContentHolder {
    fun compose(changed: Int, host: ComposeHost)
}
