/* Stand-in for firebase-encoders' ObjectEncoder under a renamed name: handleError(value, context) is encode, reached as h9.d_2's a. */
package components

import com.google.firebase.storage.r_2

interface ComponentListener : h9.d_2 {
    fun handleError(data: Any?, errorPayload: r_2)

    override fun a(value: Any?, context: Any?) = handleError(value, context as r_2)
}
