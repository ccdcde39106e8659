/*
 * A Play services task failure listener that hands the exception, together with contextId, to the
 * view model. The index given at construction picks which view model handler receives it.
 */
package app.ui

import com.google.android.gms.tasks.OnFailureListener

class MarketplaceFailureHandler(
    private val viewModel: MarketplaceViewModel,
    private val contextId: String,
    private val index: Int,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // Index 0 records the exception as a general error; any other index reports it as a
        // sign-in error for contextId.
        when (index) {
            0 -> {
                viewModel.setErrorFromException(contextId, exception)
            }
            // Index 1 and every other value take the same path; only 0 records a general error.
            1 -> {
                viewModel.onSignInError(contextId, exception)
            }
            else -> {
                viewModel.onSignInError(contextId, exception)
            }
        }
    }
}
