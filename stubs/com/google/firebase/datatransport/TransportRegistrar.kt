// Stand-in for firebase-datatransport's TransportRegistrar (not on the class path): its component
// factories a, b and c make holders of the transport factory's destination, the legacy and the current CCT one
// (no member of them is called).
package com.google.firebase.datatransport

import com.google.firebase.storage.f_2

class TransportFactory(val destination: String)

object TransportRegistrar {
    @JvmStatic fun a(container: f_2): Any = TransportFactory("cct-legacy")
    @JvmStatic fun b(container: f_2): Any = TransportFactory("cct-legacy")
    @JvmStatic fun c(container: f_2): Any = TransportFactory("cct")
}
