/* Stand-in name for kotlinx.coroutines' Job (the mouse-wheel logic's receiving job): the real interface. */
package jobs

typealias CoroutineScopeRef = kotlinx.coroutines.Job
