/* Stand-in name for androidx.activity's BackEventCompat (the real class): one event of a back gesture, as back callbacks receive it. */
package navevent

typealias NavEvent = androidx.activity.BackEventCompat
