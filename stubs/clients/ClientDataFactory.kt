/* Stand-in for the factory type that a ClientRequest carries (unidentified library type, not on the class path). */
package clients

interface ClientDataFactory
