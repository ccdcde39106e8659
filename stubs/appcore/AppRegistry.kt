/* Stand-in name for FirebaseApp's registry: named(name) is FirebaseApp.getInstance(name). */
package appcore

import com.google.firebase.FirebaseApp

object AppRegistry {
    @JvmStatic fun named(name: String): FirebaseApp = FirebaseApp.getInstance(name)
}
