/* Stand-in name for kotlin.time.Duration as Java sees it boxed (PostRepository.getStatus, a Duration? like Firebase Sessions' sessionRestartTimeout): the Duration it holds. */
package hc

import kotlin.time.Duration

class PostStatus(val duration: Duration)
