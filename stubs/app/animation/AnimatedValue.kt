/* Stand-in for Compose animation-core's Animatable as animateValueAsState's effect reads it: the real Animatable, its target value as a State, animateTo and value. */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State

class AnimatedValue(private val animatable: Animatable<Any?, AnimationVector>) {
  val targetState: State<Any?> = object : State<Any?> {
    override val value: Any?
      get() = animatable.targetValue
  }

  val value: Any?
    get() = animatable.value

  suspend fun animateTo(target: Any?, spec: Any?) {
    animatable.animateTo(target, spec as AnimationSpec<Any?>)
  }
}
