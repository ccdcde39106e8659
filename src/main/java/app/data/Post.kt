package app.data

/**
 * The settings a PostRepository serves, as one record (Firebase Sessions' SessionConfigs): whether
 * sessions are on (ready), the sampling rate (score) and the session restart timeout in seconds
 * (status). A null field is a setting not given. PostSerializer writes and reads it.
 */
data class Post(
    val ready: Boolean? = null,
    val score: Double? = null,
    val statusSeconds: Int? = null,
)
