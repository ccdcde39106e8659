/* Stand-in for an unidentified Compose runtime type: the owner an ObservedValue is built for. */
package holder

interface StateOwner
