/* Stand-in for firebase-common's DefaultUserAgentPublisher (not on the class path): built from the registered libraries and the version registry. */
package useragent

class UserAgentPublisher(val libraries: Set<Any?>, val registry: VersionRegistry)
