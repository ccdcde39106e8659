/* Stand-in for firebase-components' Qualified (not on the class path): of(type) is Qualified.unqualified, a key equal for equal types. */
package components

data class ComponentKey<T>(val qualifier: Class<out Annotation>?, val type: Class<T>) {
    companion object {
        @JvmStatic fun <T> of(type: Class<T>): ComponentKey<T> = ComponentKey(null, type)
    }
}
