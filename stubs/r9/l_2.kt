/* Stand-in name for Firestore's model.ObjectValue: values by dotted field path, g(path, value) = set. */
package r9

class l_2 {
    @JvmField val fields = LinkedHashMap<String, Any?>()

    /**
     * This stub keeps the dotted path as one flat key, whereas Firestore's ObjectValue sets the
     * value nested under each segment of the path.
     */
    fun g(path: String, value: Any?) { fields[path] = value }
}
