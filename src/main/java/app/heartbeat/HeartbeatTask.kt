package app.heartbeat

import app.ui.GarageVehicle
import app.ui.HubUser

/** User transforms picked by kind. Kind 7 (ReorderAction's garage delete) takes the vehicle out of the user's garage. */
class HeartbeatTask(@JvmField val target: Any?, @JvmField val kind: Int) : functions.Action1 {
    override fun invoke(value: Any?): Any? {
        val user = value as HubUser
        val vehicle = target as GarageVehicle
        return user.copy(garage = user.garage.filter { it.id != vehicle.id })
    }
}
