/*
 * Stand-in for material3's menu-anchor pointer handler (kind 6): for each gesture on the anchor, seen before its
 * children (the Initial pass), a press that is lifted without being cancelled runs the expand action.
 */
package app.callbacks

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class ClickHandler(private val onClick: () -> Unit, private val kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        require(kind == 6) { "ClickHandler kind $kind" }
        awaitEachGesture {
            awaitFirstDown(pass = PointerEventPass.Initial)
            val up = waitForUpOrCancellation(pass = PointerEventPass.Initial)
            if (up != null) onClick()
        }
    }
}
