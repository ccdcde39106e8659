/* Stand-in name for material3's buttons as ScreenLambda imports them: the same class as q0.p4. */
package app.accessibility

typealias p4 = q0.p4
