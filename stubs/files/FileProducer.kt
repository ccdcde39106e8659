/* Stand-in name for DataStore's produceFile lambda (a Kotlin () -> File). */
package files

typealias FileProducer = () -> java.io.File
