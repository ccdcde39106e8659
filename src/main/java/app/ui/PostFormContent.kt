/*
 * Adapts PostFormScreen to an untyped column-body call. The constructor keeps the form's inputs
 * untyped. invoke casts them back to their element and state types, then composes the form in the
 * ColumnScope it is given.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState

/**
 * The create-post form in its card (ComposeContentLambda kind 0), as a compiled body of the card's
 * column: [PostFormScreen] with the same arguments (mention candidates, mentioned handles, the view
 * model, the post type, text and image states, the context, the characters left, whether Post is
 * enabled).
 */
class PostFormContent(
    val suggestions: List<*>,
    val mentions: List<*>,
    val viewModel: SocialViewModel,
    val postType: MutableState<*>,
    val text: MutableState<*>,
    val image: MutableState<*>,
    val context: Context,
    val remaining: Int,
    val canPost: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runComposable(composer, changed as Int) {
            // The mentions are copied into a new ArrayList, so the form gets its own list. The
            // states pass through as they are, so edits in the form write to the caller's states;
            // the casts on their element types are unchecked.
            PostFormScreen(
                suggestions as List<UserProfile>, ArrayList(mentions as List<String>), viewModel,
                postType as MutableState<PostType>, text as MutableState<String>, image as MutableState<PickedImage?>,
                context, remaining, canPost,
            )(scope as ColumnScope)
        }
        // Unit fills Function3's untyped result.
        return Unit
    }
}
