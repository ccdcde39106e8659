/* Stand-in for an unidentified Compose runtime type: the reader an ObservedValue is built with. */
package holder

interface StateReader
