/* Stand-in name for material3's Typography, as KrewCardContent casts it: app.accessibility.m6_2. */
package q0

typealias m6_2 = app.accessibility.m6_2
