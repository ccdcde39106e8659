/* Stand-in name for Kotlin's NoWhenBranchMatchedException: the real class. */
package b5

typealias c_2 = kotlin.NoWhenBranchMatchedException
