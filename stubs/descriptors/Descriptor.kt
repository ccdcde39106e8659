/* Stand-in name for kotlinx.serialization's SerialDescriptor, as a dead library variant (DefaultValueProvider 28) names it: the real interface. */
package descriptors

interface Descriptor : kotlinx.serialization.descriptors.SerialDescriptor
