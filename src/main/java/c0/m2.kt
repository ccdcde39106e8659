/*
 * Renders a profile's post list as one lazy item. invoke wraps a column of cards in runComposable,
 * and each card's click passes the post id to onOpen.
 */
package c0

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.HubPost
import app.ui.KrewCard
import app.ui.MutedTextColor
import app.ui.formatRelativeTime
import app.ui.runComposable

/**
 * Lazy-list item bodies over a list, merged into one class. Kind 7: a profile's Posts section, each post's time and
 * text in a card that hands the post's id to [onOpen], or "No posts yet." for none.
 */
class m2(@JvmField val kind: Int, @JvmField val items: ArrayList<*>, @JvmField val onOpen: (Any?) -> Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The changed argument is not forwarded; 0 is passed instead.
        runComposable(composer, 0) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // The message appears only for an empty list; a list holding only non-HubPost
                // elements shows neither the message nor any cards.
                if (items.isEmpty()) Text("No posts yet.", color = MutedTextColor)
                // kind is not read, so every instance draws this posts layout; elements of other
                // types are skipped.
                for (post in items.filterIsInstance<HubPost>()) {
                    KrewCard(Modifier.fillMaxWidth().clickable { onOpen(post.id) }) {
                        Text(post.createdAt.formatRelativeTime(), color = MutedTextColor)
                        Text(post.body)
                    }
                }
            }
        }
        return Unit
    }
}
