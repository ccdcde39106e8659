/* Stand-in name for kotlinx.coroutines' ChannelResult.Failed (internal): what a failed send leaves in the result's holder, as compiled code tests it. */
package channels

open class ChannelResult
