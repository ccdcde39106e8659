/*
 * Stand-in name for firebase-common's merged provider lambda that HeartbeatController builds with kind 1:
 * the heartbeat storage of the app's context under its persistence name.
 */
package i8

import android.content.Context
import app.heartbeat.HeartbeatStore

class e_2(@JvmField val kind: Int, private val context: Context, private val name: String) : y9.b_2 {
    override fun get(): Any? = HeartbeatStore(context, name)
}
