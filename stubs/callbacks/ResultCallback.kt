/* Stand-in name for Play services' OnFailureListener (the real interface). */
package callbacks

typealias ResultCallback = com.google.android.gms.tasks.OnFailureListener
