/*
 * Holds one garage vehicle's display fields; vehicleId and GarageCar give other names for the same
 * id and type.
 */
package app.ui

data class GarageVehicle(
    val id: String,
    val name: String,
    val photoUrl: String?,
    val photoName: String?,
    val horsepower: String,
    val transmission: String,
    val driveMode: String,
    val mods: String,
) {
    val vehicleId: String get() = id
}

typealias GarageCar = GarageVehicle
