/* Stand-in name for Firestore's model.mutation.FieldMask: the dotted paths an update writes. */
package s9

class f_2(mask: Set<*>) {
    @JvmField val paths: Set<String> = mask.map { it.toString() }.toSet()
}
