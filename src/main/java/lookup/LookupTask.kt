/*
 * The blocking geocoder call runs in run, off the main thread, and every state write is posted
 * back to the main handler.
 */
package lookup

import android.content.Context
import android.location.Geocoder
import app.ui.SocialViewModel
import java.util.Locale

/**
 * Looks a postal code up on the view model's executor (ActionRunner variant 10 passes kind 2): the
 * device's Geocoder finds the place of "code, country", and the result goes back to the view
 * model's lookup state on the main thread. A found place becomes the search location and is saved
 * with the preferences; none found, or a failure, shows as lookupError.
 */
class LookupTask(
    val viewModel: SocialViewModel,
    val context: Context,
    val code: String,
    val country: String,
    val kind: Int,
) : Runnable {
    override fun run() {
        // Any exception becomes null, so a failed lookup and a postal code with no match show the
        // same message.
        val address = try {
            @Suppress("DEPRECATION")
            Geocoder(context, Locale.getDefault()).getFromLocationName("$code, $country", 1)?.firstOrNull()
        } catch (error: Exception) {
            null
        }
        viewModel.mainHandler.post {
            // Cleared in both outcomes, so the running label always ends.
            viewModel.lookupRunning.value = false
            if (address == null) {
                // A miss leaves the previous result, place and search location as they were.
                viewModel.lookupError.value = "Could not find postal code $code."
            } else {
                // Locality and admin area are joined, so "Springfield" and "Illinois" give
                // "Springfield, Illinois"; if both are missing, the code itself becomes the place.
                val place = listOfNotNull(address.locality, address.adminArea).joinToString(", ").ifBlank { code }
                viewModel.postalCode.value = code
                viewModel.lookupResult.value = address.latitude to address.longitude
                viewModel.lookupPlace.value = place
                viewModel.lookupError.value = null
                viewModel._searchLatitude.value = address.latitude
                viewModel._searchLongitude.value = address.longitude
                // Saving happens only on success, after every state has been set.
                viewModel.savePreferencesToCloud()
            }
        }
    }
}
