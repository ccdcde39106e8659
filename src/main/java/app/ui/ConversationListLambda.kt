/*
 * Serves two callbacks chosen by kind. Kind 0 fills a lazy screen with a header item, then adds
 * one item per visible chat after reordering them through ChatOrdering. Any other kind opens a
 * direct chat with a picked user profile and selects that chat when one comes back.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ConversationListLambda(
    @JvmField val kind: Int,
    @JvmField val selectedTarget: MutableState<Any?>,
    @JvmField val chatTarget: MutableState<Any?>,
    @JvmField val viewModel: MarketplaceViewModel
) : yb.c_2<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val screen = arg as x.f_2
                x.f_2.a(screen, e1.h(-613732155, StateContent(5, selectedTarget), true))
                val chats = viewModel.visibleChats
                // This reordered list supplies the size, keys, content types and item content
                // given to screen.b, so all four follow the same order.
                val sorted: List<*> = kb.l_2.v0(o9.s_2(ChatOrdering(3), 5), chats)
                val keys = ItemKeys(1)
                val size = sorted.size
                val key = c0.b1_2(8, keys, sorted)
                val contentTypes = ChatContentTypes(3, sorted)
                val content = ChatItemContent(sorted, chatTarget, viewModel)
                screen.b(size, key, contentTypes, e1.h(802480018, content, true))
                return Unit
            }
            else -> {
                val target = arg as UserProfile
                val chat = viewModel.openDirectChat(target)
                // A null chat leaves selectedTarget and chatTarget as they were.
                if (chat != null) {
                    selectedTarget.value = chat.id
                    chatTarget.value = ChatType.Direct
                }
                return Unit
            }
        }
    }
}
