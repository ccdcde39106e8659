// Stand-in for Cloud Firestore (com.google.firebase.firestore, not served by any registry):
// documents kept in memory, written from this project's calls. Writes apply at once; tasks complete
// and snapshot listeners fire on the main looper. a(..), j(..) and b() are the SDK's obfuscated names
// of collection(..), document(..) and get(), which the project's inlined code calls.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.Timestamp
import com.google.firebase.mainTask
import com.google.firebase.postMain
import client.DataClient
import java.util.Date
import java.util.UUID

class FirebaseFirestoreException(message: String, val code: Code) : FirebaseException(message) {
    enum class Code { NOT_FOUND, ABORTED, INVALID_ARGUMENT, UNAVAILABLE }
}

class FirebaseFirestore private constructor() {
    /** Document path → fields. */
    internal val documents = LinkedHashMap<String, Map<String, Any?>>()
    internal val listeners = ArrayList<() -> Unit>()

    fun collection(path: String) = CollectionReference(this, path)
    fun a(path: String) = collection(path)

    /**
     * Runs the function once on the main looper, with no retry and no check that reads come before
     * writes. The real SDK runs it off the main thread, retries it when the documents it read
     * change, and fails a read made after a write.
     */
    fun <T> runTransaction(function: Transaction.Function<T>): Task<T> = mainTask {
        val transaction = Transaction(this)
        val result = function.apply(transaction)
        transaction.writes.forEach { it() }
        result
    }

    /** The SDK's user data reader (obfuscated name g), which inlined updates parse their values with. */
    @JvmField val g = UserDataReader()

    /** The client's write of PatchMutations (s9.l_2): each sets its masked fields and applies its transforms. */
    internal fun applyPatches(mutations: List<*>): Task<Void?> = mainTask {
        for (mutation in mutations.map { it as s9.l_2 }) {
            val old = documents[mutation.key]
            if (mutation.precondition.exists == true && old == null) {
                throw FirebaseFirestoreException("No document to update: ${mutation.key}", FirebaseFirestoreException.Code.NOT_FOUND)
            }
            val changes = LinkedHashMap<String, Any?>()
            for (path in mutation.mask.paths) changes[path] = mutation.value.fields[path]
            for (transform in mutation.transforms) (transform as Pair<*, *>).let { changes[it.first as String] = it.second }
            write(mutation.key, applied(old.orEmpty(), changes))
        }
        null
    }

    /** False between disableNetwork() and enableNetwork(): a document read then fails as the SDK's does with nothing cached. */
    internal var online = true

    fun disableNetwork(): Task<Void?> = mainTask { online = false; null }
    fun enableNetwork(): Task<Void?> = mainTask { online = true; null }

    /**
     * Writes the documents of a JSON object whose keys are document paths, e.g.
     * {"appConfig/release": {"androidVersionCode": 20, "androidVersionName": "0.20.0"}}: objects
     * become maps, arrays lists, whole numbers Long, as Firestore keeps them.
     */
    fun seed(json: String) {
        val root = org.json.JSONObject(json)
        for (path in root.keys()) {
            @Suppress("UNCHECKED_CAST")
            write(path, fromJson(root.getJSONObject(path)) as Map<String, Any?>)
        }
    }

    private fun fromJson(value: Any?): Any? = when (value) {
        is org.json.JSONObject -> value.keys().asSequence().associateWith { fromJson(value.get(it)) }
        is org.json.JSONArray -> (0 until value.length()).map { fromJson(value.get(it)) }
        org.json.JSONObject.NULL -> null
        else -> stored(value)
    }

    /** The SDK's client provider (obfuscated name i), which inlined writes lock and reach the client through. */
    @JvmField val i = FirestoreClientProvider(this)

    class FirestoreClientProvider internal constructor(private val firestore: FirebaseFirestore) {
        var client: DataClient? = null

        fun ensureClient() {
            if (client == null) client = DataClient(firestore)
        }

        // The same two under their obfuscated names, as NotificationReadAction's inlined update calls them
        fun h() = ensureClient()
        val c: DataClient? get() = client
    }

    /** The client's write of delete mutations (the only kind the inlined code makes). */
    internal fun applyMutations(mutations: List<mutation.RemoveMutation>): Task<Void?> = mainTask {
        for (removal in mutations) write(removal.key, null)
        null
    }

    internal fun write(path: String, fields: Map<String, Any?>?) {
        if (fields == null) documents.remove(path) else documents[path] = fields
        // Every listener, of any document or query, gets a fresh snapshot after any write, even
        // one outside its target or one that changes nothing. The real SDK raises events only for
        // changes within a listener's target.
        for (listener in listeners.toList()) postMain(listener)
    }

    companion object {
        /** Starts from the JSON file named by -Dfirestore.seed (./start FILE). */
        private val single by lazy {
            FirebaseFirestore().apply {
                System.getProperty("firestore.seed")?.takeIf { it.isNotEmpty() }?.let { seed(java.io.File(it).readText()) }
            }
        }
        @JvmStatic fun getInstance(): FirebaseFirestore = single
    }
}

class FieldValue private constructor(internal val apply: (Any?) -> Any?) {
    companion object {
        private val DELETE = FieldValue { it }
        /**
         * Takes the local clock's time and sets it at once. The real SDK uses the server's time
         * and, until the write is acknowledged, shows the field as null by default.
         */
        @JvmStatic fun serverTimestamp() = FieldValue { Timestamp.now() }
        @JvmStatic fun delete() = DELETE
        @JvmStatic fun arrayUnion(vararg elements: Any?) =
            FieldValue { old -> (old as? List<*>).orEmpty() + elements.map(::stored).filter { it !in (old as? List<*>).orEmpty() }.distinct() }
        @JvmStatic fun arrayRemove(vararg elements: Any?) =
            FieldValue { old -> (old as? List<*>).orEmpty().filter { it !in elements.map(::stored) } }
        /**
         * Long sums wrap on overflow here, while the real SDK's integer increment clamps at Long's
         * bounds.
         */
        @JvmStatic fun increment(delta: Long) =
            FieldValue { old -> if (old is Double) old + delta else ((old as? Number)?.toLong() ?: 0L) + delta }
        @JvmStatic fun increment(delta: Double) = FieldValue { old -> ((old as? Number)?.toDouble() ?: 0.0) + delta }

        internal fun isDelete(value: Any?) = value === DELETE
    }
}

/** The SDK's UserDataReader: e(value, context) = parseData. A FieldValue becomes a transform of the context's field. */
class UserDataReader internal constructor() {
    fun e(value: Any?, context: b2.a_2.ParseContext): Any? {
        if (value is FieldValue) {
            context.accumulator.c.add(context.path to value)
            return null
        }
        return stored(value)
    }
}

class SetOptions private constructor() {
    companion object {
        @JvmStatic fun merge() = SetOptions()
    }
}

/** Values as Firestore keeps them: whole numbers as Long, dates as Timestamp. */
internal fun stored(value: Any?): Any? = when (value) {
    is Int -> value.toLong()
    is Short -> value.toLong()
    is Byte -> value.toLong()
    is Float -> value.toDouble()
    is Date -> Timestamp(value)
    is Enum<*> -> value.name
    is Map<*, *> -> value.entries.associate { it.key.toString() to stored(it.value) }
    is Iterable<*> -> value.map(::stored)
    is Array<*> -> value.map(::stored)
    else -> value
}

/** [old] with [changes] applied: FieldValues transform the old value, dotted keys reach into maps. */
internal fun applied(old: Map<String, Any?>, changes: Map<String, Any?>): Map<String, Any?> {
    val result = LinkedHashMap(old)
    for ((key, value) in changes) {
        val head = key.substringBefore('.')
        // Dotted keys become nested paths in set() too. The real SDK splits them only in update(),
        // and set() keeps a dotted key as one field name.
        if (key.contains('.')) {
            @Suppress("UNCHECKED_CAST")
            val inner = result[head] as? Map<String, Any?> ?: emptyMap()
            result[head] = applied(inner, mapOf(key.substringAfter('.') to value))
        } else if (FieldValue.isDelete(value)) {
            result.remove(key)
        } else if (value is FieldValue) {
            result[key] = value.apply(result[key])
        } else {
            result[key] = stored(value)
        }
    }
    return result
}

fun interface ListenerRegistration {
    fun remove()
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

class DocumentReference internal constructor(val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')
    val parent: CollectionReference get() = CollectionReference(firestore, path.substringBeforeLast('/'))

    // The SDK's fields as inlined code reads them: a = the key (the path here), b = the Firestore instance
    @JvmField val a: String = path
    @JvmField val b: FirebaseFirestore = firestore

    fun collection(name: String) = CollectionReference(firestore, "$path/$name")

    internal fun snapshot() = DocumentSnapshot(this, firestore.documents[path])

    fun get(): Task<DocumentSnapshot> = mainTask {
        if (!firestore.online) {
            throw FirebaseFirestoreException("Failed to get document because the client is offline.", FirebaseFirestoreException.Code.UNAVAILABLE)
        }
        snapshot()
    }
    fun b() = get()

    /**
     * FieldValue.delete() here just removes the field, while the real SDK rejects it in a set()
     * without merge.
     */
    fun set(data: Map<String, Any?>): Task<Void?> = mainTask { firestore.write(path, applied(emptyMap(), data)); null }

    /**
     * Each top-level value replaces the old one whole, so a nested map drops the old map's other
     * keys. The real merge reaches into nested maps and keeps those keys.
     */
    fun set(data: Map<String, Any?>, options: SetOptions): Task<Void?> = mainTask {
        firestore.write(path, applied(firestore.documents[path].orEmpty(), data)); null
    }

    fun update(data: Map<String, Any?>): Task<Void?> = mainTask {
        val old = firestore.documents[path]
            ?: throw FirebaseFirestoreException("No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND)
        firestore.write(path, applied(old, data)); null
    }

    fun update(field: String, value: Any?): Task<Void?> = update(mapOf(field to value))

    /** The SDK's short name for update(map). */
    fun d(data: Map<String, Any?>) = update(data)

    fun delete(): Task<Void?> = mainTask { firestore.write(path, null); null }
    /** delete() under the SDK's obfuscated name (AdStatusAction). */
    fun a() = delete()

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        val fire = { listener.onEvent(snapshot(), null) }
        firestore.listeners.add(fire)
        postMain { if (fire in firestore.listeners) fire() }
        return ListenerRegistration { firestore.listeners.remove(fire) }
    }

    override fun equals(other: Any?) = other is DocumentReference && other.path == path
    override fun hashCode() = path.hashCode()
}

class DocumentSnapshot internal constructor(val reference: DocumentReference, private val fields: Map<String, Any?>?) {
    val id: String get() = reference.id
    val data: Map<String, Any?>? get() = fields?.let { LinkedHashMap(it) }

    fun exists() = fields != null
    fun get(field: String): Any? = field.split('.').fold(fields as Any?) { value, key -> (value as? Map<*, *>)?.get(key) }
    /** get(field, valueType), in the argument order ActionLambda calls it. */
    fun <T> get(valueType: Class<T>, field: String): T? = valueType.cast(get(field))
    /**
     * A field of another type gives null here, while the real getString, getLong, getBoolean and
     * getTimestamp throw for it.
     */
    fun getString(field: String) = get(field) as? String
    fun getLong(field: String) = (get(field) as? Number)?.toLong()
    fun getBoolean(field: String) = get(field) as? Boolean
    fun getTimestamp(field: String) = get(field) as? Timestamp

    // The SDK's obfuscated names: exists(), getData(), get(field, valueType)
    fun a() = exists()
    fun c() = data
    /**
     * Both forms of get(field, valueType) only cast, so asking for Integer from a whole number,
     * which is kept as Long, throws ClassCastException. The real SDK converts the value to the
     * requested class.
     */
    fun <T> e(valueType: Class<T>, field: String): T? = get(valueType, field)

    /** The SDK's fields that the inlined getReference().delete() reads: the document's key (its path) and its Firestore. */
    val key: String get() = reference.path
    val firestore: FirebaseFirestore get() = reference.firestore
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) : Iterable<DocumentSnapshot> {
    val isEmpty: Boolean get() = documents.isEmpty()
    fun size() = documents.size
    override fun iterator() = documents.iterator()

    /** getDocuments() under the SDK's obfuscated name. */
    fun b() = documents

    /** getDocuments() as FirestoreTaskLambda calls it. */
    fun documents() = documents
}

open class Query internal constructor(
    val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<(DocumentSnapshot) -> Boolean> = emptyList(),
    private val order: List<Pair<String, Direction>> = emptyList(),
    private val limit: Long? = null,
) : m9.a0_2 {
    enum class Direction { ASCENDING, DESCENDING }

    private fun where(test: (DocumentSnapshot) -> Boolean) = Query(firestore, collectionPath, filters + test, order, limit)
    private fun compare(field: String, value: Any?, test: (Int) -> Boolean) =
        where { doc -> compareValues(doc.get(field), stored(value))?.let(test) ?: false }

    fun whereEqualTo(field: String, value: Any?) = where { it.get(field) == stored(value) }
    /** whereEqualTo under the SDK's obfuscated name, in the argument order FirestoreTaskLambda calls it (value, field). */
    fun i(value: Any?, field: String) = whereEqualTo(field, value)
    fun whereNotEqualTo(field: String, value: Any?) = where { it.get(field) != null && it.get(field) != stored(value) }
    fun whereArrayContains(field: String, value: Any) = where { (it.get(field) as? List<*>)?.contains(stored(value)) == true }
    fun whereIn(field: String, values: List<Any?>) = where { it.get(field) in values.map(::stored) }
    fun whereGreaterThan(field: String, value: Any) = compare(field, value) { it > 0 }
    fun whereGreaterThanOrEqualTo(field: String, value: Any) = compare(field, value) { it >= 0 }
    fun whereLessThan(field: String, value: Any) = compare(field, value) { it < 0 }
    fun whereLessThanOrEqualTo(field: String, value: Any) = compare(field, value) { it <= 0 }
    fun orderBy(field: String) = orderBy(field, Direction.ASCENDING)
    fun orderBy(field: String, direction: Direction) = Query(firestore, collectionPath, filters, order + (field to direction), limit)
    fun limit(count: Long) = Query(firestore, collectionPath, filters, order, count)

    internal fun snapshot(): QuerySnapshot {
        val prefix = "$collectionPath/"
        // Documents keep the document map's order, where a deleted and rewritten one goes last,
        // and ties in orderBy keep that order too. The real SDK sorts by document ID, also as the
        // last tie-breaker.
        var docs = firestore.documents.keys
            .filter { it.startsWith(prefix) && !it.removePrefix(prefix).contains('/') }
            .map { DocumentReference(firestore, it).snapshot() }
            .filter { doc -> filters.all { it(doc) } }
        // Like Firestore, ordering by a field leaves out documents without it.
        docs = docs.filter { doc -> order.all { doc.get(it.first) != null } }
        for ((field, direction) in order.reversed()) {
            docs = docs.sortedWith { a, b -> (compareValues(a.get(field), b.get(field)) ?: 0) * if (direction == Direction.ASCENDING) 1 else -1 }
        }
        return QuerySnapshot(limit?.let { docs.take(it.toInt()) } ?: docs)
    }

    fun get(): Task<QuerySnapshot> = mainTask { snapshot() }
    /** get() under the SDK's obfuscated name. */
    override fun c() = get()

    // The SDK's obfuscated names as TaskCoroutine (the older-posts page) calls them.
    /** orderBy(field, direction): 1 ascending, 2 descending. */
    fun e(direction: Int, field: String) = orderBy(field, if (direction == 2) Direction.DESCENDING else Direction.ASCENDING)
    /** where(FieldFilter). */
    override fun h(filter: m9.r_2): Query = when (filter.b) {
        o9.i_2.LESS_THAN -> whereLessThan(filter.a.a, filter.c!!)
    }
    /** limit(count). */
    override fun d(count: Long) = limit(count)

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration {
        val fire = { listener.onEvent(snapshot(), null) }
        firestore.listeners.add(fire)
        postMain { if (fire in firestore.listeners) fire() }
        return ListenerRegistration { firestore.listeners.remove(fire) }
    }

    private fun compareValues(a: Any?, b: Any?): Int? = when {
        a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
        a is String && b is String -> a.compareTo(b)
        a is Timestamp && b is Timestamp -> a.compareTo(b)
        a is Boolean && b is Boolean -> a.compareTo(b)
        else -> null
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, val path: String) : Query(firestore, path) {
    val id: String get() = path.substringAfterLast('/')

    fun document(id: String) = DocumentReference(firestore, "$path/$id")
    fun document() = document(UUID.randomUUID().toString().replace("-", "").take(20))
    fun j(id: String) = document(id)

    fun add(data: Map<String, Any?>): Task<DocumentReference> {
        val reference = document()
        return reference.set(data).continueWith { reference }
    }
}

/** Reads see the data as it is; writes are applied together when the function returns. */
class Transaction internal constructor(private val firestore: FirebaseFirestore) {
    fun interface Function<T> {
        fun apply(transaction: Transaction): T
    }

    internal val writes = ArrayList<() -> Unit>()

    fun get(reference: DocumentReference): DocumentSnapshot = reference.snapshot()

    fun set(reference: DocumentReference, data: Map<String, Any?>): Transaction = apply {
        writes.add { firestore.write(reference.path, applied(emptyMap(), data)) }
    }

    fun set(reference: DocumentReference, data: Map<String, Any?>, options: SetOptions): Transaction = apply {
        writes.add { firestore.write(reference.path, applied(firestore.documents[reference.path].orEmpty(), data)) }
    }

    fun update(reference: DocumentReference, data: Map<String, Any?>): Transaction = apply {
        val old = firestore.documents[reference.path]
            ?: throw FirebaseFirestoreException("No document to update: ${reference.path}", FirebaseFirestoreException.Code.NOT_FOUND)
        writes.add { firestore.write(reference.path, applied(old, data)) }
    }

    fun delete(reference: DocumentReference): Transaction = apply { writes.add { firestore.write(reference.path, null) } }
}
