/*
 * Turns one integer, `selector`, into different behaviour for each of many callback interfaces, so
 * a single class can act as a component factory, text filter, task continuation, value mapper or
 * listener dispatcher. The selector is fixed when the object is built, and most overridden methods
 * branch on it with a `when`. Each branch assumes its input has the type it casts to, so a factory
 * built for one role must only be handed inputs for that role. Selectors not listed in a branch
 * fall through to that method's `else` case rather than failing.
 */
package app.input

import androidx.compose.ui.text.AnnotatedString
import com.google.android.gms.tasks.OnFailureListener
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.r0_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.firestore.FirestoreRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import logging.LogEvent
import runtime.UiHost

class ComponentFactory(
    val selector: Int
) : Placeholders, com.google.firebase.storage.p_2, listeners.ListenerNotifier, components.ComponentListener,
    UiHost, Continuation<Any?, Any?>, mapping.ValueMapper, OnFailureListener {

    /**
     * The `owner` argument is dropped; objects built through either constructor behave the same
     * for the same selector.
     */
    constructor(owner: Any?, selector: Int) : this(selector)

    override fun filter(text: AnnotatedString): TransformedText {
        // The text is returned unchanged with an identity offset mapping, so every cursor offset
        // maps to itself.
        return TransformedText(text, IdentityOffsetMapping.instance)
    }

    /**
     * Selectors 12–14 and 25–26 hand the container to registrar factory methods, and 21 builds a
     * publisher. Every other selector, including ones no caller uses, builds the Firestore
     * component.
     */
    override fun b(container: com.google.firebase.storage.f_2): Any {
        return when (selector) {
            12 -> TransportRegistrar.c(container)
            13 -> TransportRegistrar.b(container)
            14 -> TransportRegistrar.a(container)
            21 -> {
                val libraries = container.d(components.ComponentKey.of(useragent.LibraryEntry::class.java))
                // Double-checked creation: the first read skips the lock once a registry exists,
                // and the second read inside the lock means threads that race here still share one
                // instance.
                val registry = useragent.VersionRegistry.instance ?: synchronized(useragent.VersionRegistry::class.java) {
                    useragent.VersionRegistry.instance ?: useragent.VersionRegistry(0).also { useragent.VersionRegistry.instance = it }
                }
                useragent.UserAgentPublisher(libraries, registry)
            }
            25 -> FirebaseSessionsRegistrar.b(container)
            26 -> FirebaseSessionsRegistrar.a(container)
            else -> FirestoreRegistrar.a(container)
        }
    }

    /**
     * Selectors 1, 19 and 23 serialize their input to bytes. Any other selector wraps the input in
     * a new `ClientRequest`. A mismatched input type fails the cast with `ClassCastException`.
     */
    override fun apply(input: Any): Any? {
        return when (selector) {
            1 -> {
                val item = input as LogEvent
                encoding.EventJsonEncoder.instance.encode(item).toByteArray(Charset.forName("UTF-8"))
            }
            19 -> {
                val report = input as reports.Report
                val encoder = transport.ReportSerializer.encoder
                // The report is encoded into an in-memory stream, and the method returns whatever
                // bytes the stream holds once encoding ends.
                val stream = ByteArrayOutputStream()
                try {
                    encoder.encode(report, stream)
                } catch (e: IOException) {
                    // Ignore
                }
                stream.toByteArray()
            }
            23 -> {
                val event = input as session.SessionEvent
                val dataProto = session.SessionEvents.encoder.encode(event)
                val eventType = session.EventType.SESSION_START
                Log.d("FirebaseSessions", "Session Event Type: ${eventType.name}")
                dataProto.toByteArray(Charsets.UTF_8)
            }
            else -> {
                val clientDataFactory = input as clients.ClientDataFactory
                val request = requests.ClientRequest()
                request.handler = r0_2(11)
                request.factory = clientDataFactory
                request
            }
        }
    }

    override fun handleError(data: Any?, errorPayload: com.google.firebase.storage.r_2) {
        // This never returns normally: it always throws whatever `HashHelper.unsupported` builds
        // for `data`.
        throw helpers.HashHelper.unsupported(data)
    }

    override fun isCancelled(): Boolean {
        return false
    }

    override fun onFailure(exception: Exception) {
    }

    /**
     * Selectors 3–6 map to the started, updated, completed and stopped callbacks. Any other value
     * calls `onReleased`.
     */
    override fun dispatchEvent(listener: listeners.Listener, event: listeners.Event) {
        when (selector) {
            3 -> listener.onEventStarted(event)
            4 -> listener.onEventUpdated(event)
            5 -> listener.onEventCompleted(event)
            6 -> listener.onStopped()
            else -> listener.onReleased()
        }
    }

    /**
     * Selectors 15 and 16 return fixed constants without touching the task. Every other selector
     * reads the task's `Bundle` result.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (selector) {
            15 -> 403
            16 -> -1
            else -> {
                // `getResult(IOException::class.java)` rethrows a task failure of that type
                // directly. A null bundle becomes `SERVICE_NOT_AVAILABLE`.
                val extras = task.getResult(java.io.IOException::class.java) as Bundle?
                    ?: throw java.io.IOException("SERVICE_NOT_AVAILABLE")
                // Keys are tried in order: `registration_id`, then `unregistered`, then `error`.
                // For example, a bundle holding only `error="RST"` throws `INSTANCE_ID_RESET`,
                // while `error="X"` throws an `IOException` with message `X`.
                var registrationId = extras.getString("registration_id")
                if (registrationId == null) {
                    registrationId = extras.getString("unregistered")
                    if (registrationId == null) {
                        val error = extras.getString("error")
                        if ("RST" == error) {
                            throw java.io.IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw java.io.IOException(error)
                        }
                        // No usable key at all: the bundle is logged as a warning with a stack
                        // trace before failing.
                        Log.w("FirebaseMessaging", "Unexpected response: $extras", Throwable())
                        throw java.io.IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                // The result is either the registration id or, when that key is absent, the
                // `unregistered` value.
                registrationId
            }
        }
    }
}
