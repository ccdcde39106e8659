/* Stand-in for firebase-encoders' fallback encoder under a renamed facade: unsupported(value) is its EncodingException. */
package helpers

object HashHelper {
    @JvmStatic fun unsupported(value: Any?): Exception =
        EncodingException("Couldn't find encoder for type " + value?.javaClass?.canonicalName)
}

class EncodingException(message: String) : RuntimeException(message)
