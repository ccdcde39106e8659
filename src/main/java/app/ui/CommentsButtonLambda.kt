/*
 * Provides two composable bodies chosen by kind. Kind 0 runs inside a lazy list item and draws the
 * comments header for post. Every other kind runs inside a row and draws a text label with
 * post.commentCount. Both draw only when the composer.O check passes, and otherwise call
 * composer.R().
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope

class CommentsButtonLambda(
    @JvmField val post: HubPost,
    @JvmField val kind: Int
) : yb.f_2 {

    override fun a(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = scope as LazyItemScope
                val composer = composerArg as t0.e0_2
                val c = changedArg as Int
                // The second argument is false only when bits 0 and 4 of changedArg are 0 and 1.
                // For example, 16 gives false, while 0 or 17 give true.
                if (composer.O(c and 1, (c and 0x11) != 16)) {
                    renderCommentsHeader(post, composer, 0)
                } else {
                    composer.R()
                }
                return Unit
            }
            else -> {
                val buttonScope = scope as RowScope
                val composer = composerArg as t0.e0_2
                val c = changedArg as Int
                if (composer.O(c and 1, (c and 0x11) != 16)) {
                    q0.e6_2.b(
                        "View all ${post.commentCount} comments", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.R()
                }
                return Unit
            }
        }
    }
}
