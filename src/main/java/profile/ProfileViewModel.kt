package profile

/** FirestoreTaskLambda's name for the view model, [app.ui.SocialViewModel]. */
typealias ProfileViewModel = app.ui.SocialViewModel
