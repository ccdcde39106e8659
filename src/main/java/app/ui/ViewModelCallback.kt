package app.ui

/** View-model callbacks picked by kind. Kind 9 takes the AuthResult of an e-mail sign-in. */
class ViewModelCallback(val viewModel: SocialViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            // Signed in: the spinner stops; AuthStateObserver loads the profile.
            9 -> viewModel.setSigningIn(false)
        }
        return Unit
    }
}
