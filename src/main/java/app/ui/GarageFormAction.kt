/*
 * Turns either the account form (sign-up or sign-in) or the add-vehicle garage form into a
 * no-argument click handler. Both public constructors feed one private constructor that stores
 * untyped slots plus a kind tag. invoke() switches on that tag and casts each slot back to what
 * its constructor put there. Form values are read from the MutableStates at click time, not when
 * the handler is built.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import shared.UploadCallback
import java.util.UUID

/**
 * Kind 0 is the account form and kind 1 the garage form. The name, image, onDone and onReset slots
 * hold values and callbacks for kind 1 but four more MutableStates for kind 0, so the casts in
 * invoke() must match the constructor that set the tag.
 */
class GarageFormRegistrationAction private constructor(
    val kind: Int,
    val viewModel: SocialViewModel,
    val name: Any?,
    val image: Any?,
    val onDone: Any?,
    val onReset: Any?,
    val firstInput: MutableState<*>,
    val secondInput: MutableState<*>,
    val thirdInput: MutableState<*>,
    val fourthInput: MutableState<*>
) : () -> Unit {

    /**
     * The four states fill the input slots in the order horsepower, transmission, drive mode,
     * mods. mods must hold a TextFieldValue because invoke() reads its text and later writes a
     * blank one back.
     */
    constructor(
        viewModel: SocialViewModel,
        name: String,
        image: PickedImage?,
        onDone: (String) -> Unit,
        onReset: (PickedImage?) -> Unit,
        horsepower: MutableState<String>,
        transmission: MutableState<String>,
        driveMode: MutableState<String>,
        mods: MutableState<TextFieldValue>
    ) : this(1, viewModel, name, image, onDone, onReset, horsepower, transmission, driveMode, mods)

    /**
     * email, password, handleInput and displayName fill the four input slots. profileImageUrl,
     * profileImageColor, carName and isSignUp go, in that order, into name, image, onDone and
     * onReset.
     */
    constructor(
        viewModel: SocialViewModel,
        email: MutableState<String>,
        password: MutableState<String>,
        handleInput: MutableState<String>,
        displayName: MutableState<String>,
        profileImageUrl: MutableState<String>,
        profileImageColor: MutableState<String>,
        carName: MutableState<String>,
        isSignUp: MutableState<Boolean>
    ) : this(
        0, viewModel, profileImageUrl, profileImageColor, carName, isSignUp,
        email, password, handleInput, displayName
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val vm = viewModel
                val email = firstInput.value as String
                val password = secondInput.value as String
                val handleRaw = thirdInput.value as String
                val displayName = fourthInput.value as String
                val handle = (name as MutableState<*>).value as String
                val color = (image as MutableState<*>).value as String
                val carName = (onDone as MutableState<*>).value as String
                val isSignUp = (onReset as MutableState<*>).value as Boolean

                // Build the registration draft; a blank car name falls back to "My car"
                val draft = HubDraftRegistration(
                    email,
                    password,
                    handleRaw,
                    displayName,
                    handle,
                    color,
                    if (carName.isBlank()) "My car" else carName
                )

                // isSignUp, read from the onReset slot, picks the branch. If
                // validateEmailAndPassword returns false, neither branch does anything more here.
                if (isSignUp) {
                    // ---------------- Sign-up path ----------------
                    if (vm.validateEmailAndPassword(email, password)) {
                        // Resolve username from the display name, else "newnowner"
                        val resolvedHandle = SocialViewModel.toHandle(displayName).let {
                            if (it.isBlank()) "newnowner" else it
                        }

                        // The handle that is checked and passed on comes from displayName, not
                        // from handleRaw. If toHandle reduces the display name to blank, the
                        // default is used before validation.
                        if (!SocialViewModel.isValidUsername(resolvedHandle)) {
                            vm.setErrorMessage(
                                "Username must be 3-30 characters using " +
                                        "letters, numbers, or underscores."
                            )
                        } else {
                            // The signing-in flag is raised and the old error cleared only after
                            // the username passes. The availability result goes to FriendCallback
                            // with the resolved handle and the draft, which is built in both
                            // branches but used only here.
                            vm.setSigningIn(true)
                            vm.setErrorMessage(null)

                            vm.checkHandleAvailable(
                                resolvedHandle,
                                null,
                                FriendCallback(vm, resolvedHandle, draft, 0)
                            )
                        }
                    }
                } else {
                    // ---------------- Sign-in path ----------------
                    val signInEmail = firstInput.value as String
                    val signInPassword = secondInput.value as String
                    if (vm.validateEmailAndPassword(signInEmail, signInPassword)) {
                        vm.setSigningIn(true)
                        // Only the email is trimmed; the password is sent as typed. Success is
                        // routed through ViewModelCallback tagged 9 and failure through
                        // ViewModelFailureHandler tagged 0.
                        val normalizedEmail = signInEmail.trim()
                        val onSignedIn = ViewModelCallback(vm, 9)
                        vm.auth.signInWithEmailAndPassword(normalizedEmail, signInPassword)
                            .addOnSuccessListener { onSignedIn(it) }
                            .addOnFailureListener(ViewModelFailureHandler(vm, 0))
                    }
                }
            }
            else -> {
                val vm = viewModel
                val vehicleName = name as String
                val file = image as PickedImage?
                val updateUi = onDone as (String) -> Unit
                val navigateNext = onReset as (PickedImage?) -> Unit

                // Current form values
                val horsepower = firstInput.value as String
                val transmission = secondInput.value as String
                val driveMode = thirdInput.value as String
                val mods = (fourthInput.value as TextFieldValue).text

                // Image bytes and MIME type
                val bytes = file?.bytes
                val mimeType = if (file != null) file.mimeType else "image/jpeg"

                // Validation
                val trimmedName = vehicleName.trim()
                // A blank or whitespace-only name only shows an info message, so nothing is saved
                // and the form keeps its values. Otherwise every text is trimmed; for example, "
                // Civic " becomes "Civic".
                if (trimmedName.isBlank()) {
                    vm.setInfoMessage("Add a vehicle name.")
                } else {
                    val trimmedHorsepower = horsepower.trim()
                    val trimmedTransmission = transmission.trim()
                    val trimmedDriveMode = driveMode.trim()
                    val trimmedMods = mods.trim()
                    // This random id names both the vehicle and its storage file. The file path
                    // always ends in .jpg, whatever the MIME type is.
                    val vehicleId = UUID.randomUUID().toString()

                    // Build the vehicle model
                    val vehicle = GarageVehicle(
                        vehicleId,
                        trimmedName,
                        null,
                        "garage",
                        trimmedHorsepower,
                        trimmedTransmission,
                        trimmedDriveMode,
                        trimmedMods
                    )

                    // Update current user's garage
                    val user = vm.currentUser()
                    if (user != null) {
                        // The vehicle is appended on a copy of the user, which replaces the
                        // current user before updateUserDocument runs. If the view model has no
                        // current user, this step is skipped.
                        val updatedUser = user.copy(garage = user.garage + vehicle)
                        vm.setCurrentUser(updatedUser)
                        vm.updateUserDocument(updatedUser.id, HubUserAction(updatedUser, 7))
                    }

                    // currentUser() is read again so that saveUserProfile2 receives the copy that
                    // now includes the new vehicle.
                    val savedUser = vm.currentUser()
                    if (savedUser != null) {
                        vm.saveUserProfile2(savedUser, true)
                    }

                    // Upload image if provided
                    val currentUid = vm.getCurrentUid()
                    // The upload starts only with both a current uid and picked image bytes. With
                    // no picked file, bytes is null, so the default MIME type is never used.
                    if (currentUid != null && bytes != null) {
                        vm.cpu(
                            "garageImages/$currentUid/$vehicleId.jpg",
                            bytes,
                            mimeType,
                            UploadCallback(11, vm, vehicle)
                        )
                    }

                    // Clear messages and reset form
                    vm.setInfoMessage(null)
                    // The name is cleared through updateUi, the image through navigateNext, and
                    // then the mods field is blanked. The horsepower, transmission and drive-mode
                    // states are not reset here.
                    updateUi("")
                    navigateNext(null)
                    (fourthInput as MutableState<TextFieldValue>).value = TextFieldValue("")
                }
            }
        }
    }
}
