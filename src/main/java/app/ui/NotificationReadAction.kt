/*
 * A no-argument callback that, depending on kind, either stores a chat id in a state holder or
 * handles a tapped notification. For a notification, it selects the notification and replaces the
 * matching entry in the view model's notifications list with its markRead() copy. When the
 * notification has a recipient, it also writes isRead = true to the document with the same id in
 * userNotifications. That write builds the list of names and values by hand, validates it, parses
 * each value into an update set, and submits exactly one mutation.
 */
package app.ui

import androidx.compose.runtime.MutableState
import java.util.Collections

class NotificationReadAction(
    @JvmField val kind: Int,
    @JvmField val source: Any,
    @JvmField val target: Any
) : yb.a_2<Any> {
    override fun invoke(): Any {
        // Kind 0 stores the chat's id into the state holder. Any other kind marks a notification
        // read and selects it.
        return when (kind) {
            0 -> {
                (target as MutableState<Any?>).value = (source as HubChat).id
                Unit
            }
            else -> {
                // In this branch, source must be the view model and target the notification.
                val viewModel = source as SocialViewModel
                val notification = target as HubNotification
                // The tapped notification becomes the selection, whose subject the notifications screen opens.
                viewModel.setSelection(notification)
                // The notification id locates the list entry and also names the document that is
                // updated below.
                val orEmpty = notification.id
                val list = viewModel.notifications
                val iterator = list.listIterator()
                // This is a linear search for the first entry with this id; index stays -1 when
                // nothing matches.
                var index = -1
                var position = 0
                while (iterator.hasNext()) {
                    if (iterator.next().id == orEmpty) {
                        index = position
                        break
                    }
                    position++
                }

                // Nothing changes when the notification is missing from the list or is already
                // read, so repeated taps send no further writes.
                if (index >= 0 && !list[index].isRead) {
                    list[index] = list[index].markRead()
                    // A notification without a recipientUid is marked read only in the local list.
                    if (notification.recipientUid != null) {
                        // Sets "isRead" on the stored notification document
                        val document = viewModel.db
                            .a("userNotifications")
                            .j(orEmpty)
                        // No extra pairs are passed, so the list holds exactly one name, "isRead",
                        // and one value, true.
                        val moreFieldsAndValues = arrayOfNulls<Any>(0)
                        val reader = document.b.g
                        val fieldsAndValues = ArrayList<Any?>()
                        fieldsAndValues.add("isRead")
                        fieldsAndValues.add(true)
                        Collections.addAll(fieldsAndValues, *moreFieldsAndValues)
                        // Every even position must hold a String or an m9.k_2. Any other value
                        // throws IllegalArgumentException, and the message reports fieldPosition +
                        // 2, so the first name is reported as position 2.
                        for (fieldPosition in 0 until fieldsAndValues.size step 2) {
                            val fieldName = fieldsAndValues[fieldPosition]
                            if (fieldName !is String && fieldName !is m9.k_2) {
                                throw IllegalArgumentException(
                                    "Excepted field name at argument position " + (fieldPosition + 2) + " but got " + fieldName +
                                        " in call to update.  The arguments to update should alternate between field names and values"
                                )
                            }
                        }
                        // A list with an odd number of elements fails here, before any value is
                        // parsed.
                        ac.a_2.t(fieldsAndValues.size % 2 == 0, "Expected fieldAndValues to contain an even number of elements")
                        val accumulator = b2.a_2(3)
                        val parseContext = accumulator.h()
                        val updates = r9.l_2()
                        val fieldIterator = fieldsAndValues.iterator()
                        // Pairs are read two at a time; the evenness check above keeps the second
                        // next() from running past the end.
                        while (fieldIterator.hasNext()) {
                            val fieldName = fieldIterator.next()
                            val fieldValue = fieldIterator.next()
                            val isString = fieldName is String
                            ac.a_2.t(isString || fieldName is m9.k_2, "Expected argument to be String or FieldPath.")
                            // String names are converted through m9.k_2.a, so both kinds of name
                            // end up as the same path type.
                            val path = if (isString) {
                                m9.k_2.a(fieldName).a
                            } else {
                                (fieldName as m9.k_2).a
                            }
                            // A value of type m9.n_2 only records its path; it is never parsed and
                            // adds no update.
                            if (fieldValue is m9.n_2) {
                                parseContext.a(path)
                                continue
                            }
                            val parsed = reader.e(fieldValue, parseContext.e(path))
                            // A null parse result leaves the field out of both the recorded paths
                            // and the updates.
                            if (parsed != null) {
                                parseContext.a(path)
                                updates.g(path, parsed)
                            }
                        }
                        // The mask and the transforms are read only after the loop, so they
                        // reflect every pair that was processed.
                        val mask = s9.f_2(accumulator.d as HashSet<*>)
                        val transforms = Collections.unmodifiableList(accumulator.c as ArrayList<*>)
                        val key = document.a
                        val precondition = s9.m_2(null, true)
                        // Exactly one mutation is sent, keyed by the key of the userNotifications
                        // document.
                        val mutations = Collections.singletonList(s9.l_2(key, updates, mask, precondition, transforms))
                        val client = document.b.i
                        // Submission is synchronized on the client object, so concurrent callers
                        // of this block run one at a time.
                        val task = synchronized(client) {
                            client.h()
                            (client.c as client.DataClient).j(mutations)
                        }
                        // The resulting task is not stored, and this callback returns without
                        // waiting for the write to finish.
                        task.continueWith(v9.o_2.b, v9.u_2.a)
                    }
                }
                Unit
            }
        }
    }
}
