/* Stand-in names for Compose foundation's InteractionSource.interactions, as events(), and a press's pressPosition, as its packed Offset. */
package app.account

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.Flow

fun InteractionSource.events(): Flow<Interaction> = interactions

val PressInteraction.Press.position: Long
    get() = units.pack(pressPosition.x, pressPosition.y)
