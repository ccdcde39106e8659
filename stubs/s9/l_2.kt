/* Stand-in name for Firestore's model.mutation.PatchMutation: key (the document path), values, mask, precondition, transforms. */
package s9

class l_2(
    @JvmField val key: String,
    @JvmField val value: r9.l_2,
    @JvmField val mask: f_2,
    @JvmField val precondition: m_2,
    @JvmField val transforms: List<*>,
)
