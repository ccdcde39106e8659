/* Stand-in name for Firebase Auth's internal FirebaseUser implementation (m8.e_2): its info record and app name. */
package authimpl

typealias AuthUserImpl = m8.e_2
