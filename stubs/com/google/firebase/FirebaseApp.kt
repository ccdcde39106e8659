// Stand-in for Firebase's FirebaseApp (not served by any registry): the one default app, found by
// its name as the SDK's internals look it up.
package com.google.firebase

class FirebaseApp private constructor(val name: String) {
    companion object {
        const val DEFAULT_APP_NAME = "[DEFAULT]"
        private val default by lazy { FirebaseApp(DEFAULT_APP_NAME) }

        /**
         * No initializeApp is needed here, unlike the SDK, which throws until the default app is
         * initialized.
         */
        @JvmStatic fun getInstance(): FirebaseApp = default

        @JvmStatic fun getInstance(name: String): FirebaseApp =
            if (name == DEFAULT_APP_NAME) default else throw IllegalStateException("FirebaseApp with name $name doesn't exist.")
    }
}
