/* Stand-in name for Kotlin's NoWhenBranchMatchedException. */
package errors

class UnmatchedBranchException : NoWhenBranchMatchedException()
