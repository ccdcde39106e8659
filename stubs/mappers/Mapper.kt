/* Stand-in name for an R8-merged Function1 (kind 28): the per-frame block of Animatable.animateTo in StateMachineBody's else kind; the animation's owner reads the Animatable's own value, so the block takes the frame and does nothing more. */
package mappers

class Mapper(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(animatable: Any?) {}
}
