/*
 * Stores a picked value and switches the screen in one call: index 0 stores a PickedImage and sets
 * the Photo post type, 1 stores a user id and opens Profile, and any other index stores a post id
 * and opens EntryDetail.
 */
package app.ui

import androidx.compose.runtime.MutableState
class SelectionHandler(
    private val valueState: MutableState<Any?>,
    private val screenState: MutableState<Any?>,
    private val index: Int,
) : Function1<Any?, Any?> {
    /**
     * Each cast runs before either state is written, so a value of the wrong type throws
     * ClassCastException and leaves both states unchanged.
     */
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val image = value as PickedImage
                valueState.value = image
                screenState.value = PostType.Photo
            }
            1 -> {
                val userId = value as String
                valueState.value = userId
                screenState.value = AppScreen.Profile
            }
            else -> {
                val postId = value as String
                valueState.value = postId
                screenState.value = AppScreen.EntryDetail
            }
        }
        return Unit
    }
}
