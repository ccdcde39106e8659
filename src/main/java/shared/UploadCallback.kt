package shared

import app.ui.GarageVehicle
import app.ui.SocialViewModel

/**
 * Upload results picked by kind. Kind 11 gets the download URL of a garage vehicle's image: it
 * sets that vehicle's photoUrl in the current user's garage and saves the profile.
 */
class UploadCallback(val kind: Int, val viewModel: SocialViewModel, val vehicle: GarageVehicle) : (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.transformCurrentUser { user ->
            user.copy(garage = user.garage.map { if (it.id == vehicle.id) it.copy(photoUrl = url) else it })
        }
        viewModel.currentUser?.let { viewModel.saveProfile(it, true) }
    }
}
