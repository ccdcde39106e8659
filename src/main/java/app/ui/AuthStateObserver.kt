/*
 * Mirrors Firebase sign-in changes into the view model: the uid is always published first, then a
 * sign-out clears state, while a sign-in reads the user's profile document.
 */
package app.ui

import com.google.firebase.auth.FirebaseAuth

class AuthStateObserver(val viewModel: SocialViewModel) : FirebaseAuth.AuthStateListener {
    override fun onAuthStateChanged(auth: FirebaseAuth) {
        val user = auth.currentUser
        val newUid = if (user != null) user.uid else null
        viewModel.currentUid.value = newUid
        // The sign-out path returns here, so a profile read is only started when there is a user.
        if (user == null) {
            viewModel.setCurrentUser(null)
            viewModel.clearListeners()
            viewModel.markFirstRunDone()
            return
        }
        val task = viewModel.db.collection("users").document(user.uid).get()
        val onProfile = motion.CapturingLambda(14, viewModel, user)
        val onSuccess = a4.SuccessListenerAdapter(onProfile, 13)
        task.addOnSuccessListener(onSuccess)
            .addOnFailureListener(ViewModelFailureHandler(viewModel, 5))
    }
}
