/* Stand-in names for kotlinx.serialization's empty descriptor array and a descriptor holder (DefaultValueProvider 28, a dead library variant). */
package descriptorutil

object DescriptorArrays {
    @JvmField val EMPTY: Array<descriptors.Descriptor> = emptyArray()
}

class DescriptorOwner
