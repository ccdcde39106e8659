/* Stand-in for compose-ui-graphics' DrawTransform of a DrawContext (asDrawTransform): the context it transforms. */
package app.input

class DrawTarget(val context: Any)
