/* Stand-in for an unidentified library state of a signed-in profile: its id, name, e-mail and photo address. */
package profile

data class ProfileState(val id: String, val name: String, val email: String, val photoUrl: String)
