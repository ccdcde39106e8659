/*
 * Holds the search tab filter and the time-decayed post score.
 */
package app.ui

import androidx.compose.runtime.MutableState

import java.time.Duration
import java.time.LocalDateTime
import kotlin.math.pow

/** Ranking helpers of the search and feed lists. */
object SearchRanking {
    /** Whether the search's section [name] shows under the chosen tab: "All" shows every section. */
    fun matchesFilter(tab: MutableState<String>, name: String) = tab.value == "All" || tab.value == name

    /**
     * The "hot" rank of a post: its engagement (likes, comments weighted twice, reposts three
     * times) decayed by its age in hours, so a newer post with the same engagement ranks higher.
     */
    fun computeHotScore(post: HubPost): Double {
        val engagement = post.likeCount + 2.0 * post.commentCount + 3.0 * post.repostCount
        // The age is truncated to whole minutes and then turned into fractional hours; a createdAt
        // in the future counts as age 0.
        val ageHours = Duration.between(post.createdAt, LocalDateTime.now()).toMinutes().coerceAtLeast(0) / 60.0
        // For example, 10 likes, 2 comments and 1 repost at 2 hours give 18 / 4^1.5 = 2.25; the +1
        // and +2 keep new posts with no engagement positive and finite.
        return (engagement + 1.0) / (ageHours + 2.0).pow(1.5)
    }
}
