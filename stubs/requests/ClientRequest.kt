/* Stand-in for an unidentified library request holder (not on the class path): its handler and factory. */
package requests

class ClientRequest {
    @JvmField var handler: Any? = null
    @JvmField var factory: clients.ClientDataFactory? = null
}
