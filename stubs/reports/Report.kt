/* Stand-in for the report type that transport.ReportSerializer encodes (not on the class path). */
package reports

abstract class Report
