/* Stand-in for an unidentified library scope type that SessionComponents.scope is cast to. */
package concurrency

interface TaskScope
