/* Stand-in name for the receiver of TaskCoroutine kind 0, a dead library variant that only hands its target back: no members used. */
package app.data;

public final class PostFetcher {
}
