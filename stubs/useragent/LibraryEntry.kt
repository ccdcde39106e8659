/* Stand-in for firebase-common's LibraryVersion (not on the class path): the component type the user-agent publisher collects. */
package useragent

abstract class LibraryEntry
