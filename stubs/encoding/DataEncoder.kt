// Stand-in for firebase-encoders' JSON DataEncoder (not on the class path): writes a value as JSON
// through the ObjectEncoders (h9.d_2) configured for its class, its fields named by h9.c_2; a class
// with no encoder fails as the SDK's fallback encoder does (helpers.HashHelper.unsupported).
package encoding

import java.io.OutputStream
import org.json.JSONArray
import org.json.JSONObject

class DataEncoder(private val encoders: Map<Class<*>, h9.d_2>) {
    fun encode(value: Any): String = toJson(value).toString()

    fun encode(value: Any, stream: OutputStream) = stream.write(encode(value).toByteArray(Charsets.UTF_8))

    private fun toJson(value: Any?): Any? = when (value) {
        null -> JSONObject.NULL
        is String, is Number, is Boolean -> value
        is Collection<*> -> JSONArray().also { array -> value.forEach { array.put(toJson(it)) } }
        is Map<*, *> -> JSONObject().also { json -> value.forEach { (k, v) -> json.put(k.toString(), toJson(v)) } }
        else -> {
            // An encoder for any supertype serves the value here, and the first one in the map's
            // order wins, while firebase-encoders looks up the value's exact class.
            val encoder = encoders.entries.firstOrNull { it.key.isInstance(value) }?.value
                ?: throw helpers.HashHelper.unsupported(value)
            JSONObject().also { encoder.a(value, Context(it)) }
        }
    }

    private inner class Context(private val json: JSONObject) : h9.e_2 {
        override fun b(field: h9.c_2, value: Int): h9.e_2 = also { json.put(field.name, value) }
        override fun f(field: h9.c_2, value: Any?): h9.e_2 = also { json.put(field.name, toJson(value)) }
        override fun c(field: h9.c_2, value: Boolean): h9.e_2 = also { json.put(field.name, value) }
    }
}
