/* Stand-in for Firebase Sessions' EventType (not on the class path). */
package session

enum class EventType { SESSION_START }
