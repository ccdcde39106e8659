/* Stand-in for the datatransport payload type that EventJsonEncoder encodes (not on the class path). */
package logging

abstract class LogEvent
