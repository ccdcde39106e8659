// Stand-in for Firebase Sessions' FirebaseSessionsRegistrar (not on the class path): its component
// factories b and a make holders for the sessions component of the default app and its session generator
// (no member of them is called).
package com.google.firebase.sessions

import com.google.firebase.FirebaseApp
import com.google.firebase.storage.f_2

class FirebaseSessions(val app: FirebaseApp)

class SessionGenerator

object FirebaseSessionsRegistrar {
    @JvmStatic fun a(container: f_2): Any = SessionGenerator()
    @JvmStatic fun b(container: f_2): Any = FirebaseSessions(FirebaseApp.getInstance())
}
