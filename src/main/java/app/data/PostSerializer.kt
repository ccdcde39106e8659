package app.data

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The serializer of Post, as the serialization plugin makes it for a class of three nullable
 * properties: each property is an element of the class descriptor, written in order, and read back
 * in whatever order the format gives; an element the format leaves out stays null.
 */
@OptIn(ExperimentalSerializationApi::class)
object PostSerializer : KSerializer<Post> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.data.Post") {
        element("ready", Boolean.serializer().descriptor.nullable, isOptional = true)
        element("score", Double.serializer().descriptor.nullable, isOptional = true)
        element("statusSeconds", Int.serializer().descriptor.nullable, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: Post) = encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.ready)
        encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.score)
        encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.statusSeconds)
    }

    override fun deserialize(decoder: Decoder): Post = decoder.decodeStructure(descriptor) {
        var ready: Boolean? = null
        var score: Double? = null
        var statusSeconds: Int? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> ready = decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), ready)
                1 -> score = decodeNullableSerializableElement(descriptor, 1, Double.serializer(), score)
                2 -> statusSeconds = decodeNullableSerializableElement(descriptor, 2, Int.serializer(), statusSeconds)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        Post(ready, score, statusSeconds)
    }
}
