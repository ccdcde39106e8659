/* Stand-in name for Firebase Auth's internal user implementation (m8.e_2), whose profile is its user-info record. */
package accounts

typealias UserInfo = m8.e_2
