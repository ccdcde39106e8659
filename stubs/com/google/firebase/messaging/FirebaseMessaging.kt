// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging, not served by any
// registry): the registration token is one made on this device.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.firebase.mainTask
import java.util.UUID

class FirebaseMessaging private constructor() {
    /**
     * A new token each process; the real token persists across launches.
     */
    private val deviceToken = "device-" + UUID.randomUUID()

    val token: Task<String> get() = mainTask { deviceToken }

    companion object {
        private val single by lazy { FirebaseMessaging() }
        @JvmStatic fun getInstance(): FirebaseMessaging = single
    }
}
