/* Stand-in for Compose ui's SessionMutex.Session (a library internal): the job a session runs in and the value its initializer made. */
package app.sync.tasks

import kotlinx.coroutines.Job

class SessionEntry(val job: Job, val value: Any?)
