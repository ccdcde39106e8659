/* Stand-in for Firebase Sessions' SessionEvent (not on the class path). */
package session

abstract class SessionEvent
