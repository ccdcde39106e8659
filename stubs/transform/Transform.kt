/* Stand-ins for a compose-ui transform block: what it transforms (Transformable) applies the spec's transform and gives the result. */
package transform

interface Transformable {
    fun applyTransform(transform: Any?): Any?
}

class TransformSpec(val transform: Any?)
