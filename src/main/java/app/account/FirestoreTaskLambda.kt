/*
 * Packs several unrelated callbacks into one function object, and kind picks which one runs; each
 * branch casts the four constructor slots and the invoke argument to the types it needs. The
 * branches cover starting a text input session when a field is focused, animation frame steps that
 * clamp a value, drive a repeating transition or feed scroll deltas, recording per-day usage in
 * preferences, copying a profile state with trimmed fields, and deleting a user's documents across
 * several collections. Deletion has two stages: kind 7 issues one query per collection and
 * registers a kind 8 instance of this class as each query's success handler. That handler shares
 * one counter with the failure handler.
 */
package app.account

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.DocumentSnapshot
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.ImeOptions
import animation.AnimatedValue
import animation.AnimationStateHolder
import animation.AnimationStepScope
import animation.AnimationUtils
import animation.ChildAnimation
import animation.RepeatingTransition
import callbacks.CompletionLambda
import client.DataClient
import keys.KeyFactory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import listeners.SuccessListenerAdapter
import mutation.RemoveMutation
import mutation.WriteCondition
import platform.InputSession
import platform.TextInputHost
import prefs.MutablePrefs
import prefs.PrefKey
import profile.CleanupFailureListener
import profile.ProfileState
import profile.ProfileViewModel
import scroll.ScrollConsumer
import scroll.ScrollDispatcher
import scroll.ScrollMath
import scroll.ScrollSession
import support.PrefsSupport
import tasks.TaskExecutors
import tasks.VoidResultContinuation
import usage.DailyUsageStore
import java.util.Collections

/**
 * Each branch reads arg1 to arg4 in a fixed order and casts them, so the caller must pass the
 * types that branch expects for its kind; a wrong type fails with a ClassCastException when invoke
 * runs, not when the object is built.
 */
class FirestoreTaskLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Dispatches on kind; any value outside 0..7 falls into the final branch, which expects p to
     * be a query snapshot. Depending on the branch it returns Unit, null, an EffectDisposer or a
     * new ProfileState.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                val fieldState = arg1 as EditingFieldState
                val inputHost = arg2 as TextInputHost
                val textValue = arg3 as TextFieldValue
                val imeSettings = arg4 as ImeOptions
                // Input is started only while the field has focus; otherwise nothing is started,
                // but a disposer is still returned below.
                if (fieldState.hasFocus()) {
                    val processor = fieldState.processor
                    val onValueChange = fieldState.onValueChange
                    val onImeAction = fieldState.onImeAction
                    // The edit-command callback is built before the session exists, so it receives
                    // the session through this ref, which is filled in after startInput returns.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val onEditCommand = CallbackLambda(processor, onValueChange, sessionRef, 3)
                    val platformService = inputHost.platformService
                    platformService.startInput(textValue, imeSettings, onEditCommand, onImeAction)
                    val session = InputSession(inputHost, platformService)
                    // The same session is stored on the host, in the ref and on the field state,
                    // so later edit commands and disposal all see one session.
                    inputHost.currentSession.set(session)
                    sessionRef.element = session
                    fieldState.inputSession = session
                }
                EffectDisposer()
            }

            1 -> {
                val animatable = arg1 as AnimatedValue
                val stateHolder = arg2 as AnimationStateHolder
                val onUpdate = arg3 as ((Any?) -> Any?)?
                val clamped = arg4 as Ref.BooleanRef
                // Runs once per animation frame; p is the step scope that holds this frame's
                // value.
                val scope = p as AnimationStepScope
                AnimationUtils.updateState(scope, animatable.internalState)
                val current = scope.valueState
                val bounded = AnimatedValue.clampToBounds(animatable, current.value)
                // When clampToBounds returns a different value, the frame value replaces the value
                // in both the animatable and the holder. The listener is told, the run is stopped
                // and cancelled, and the caller's flag records that clamping ended the animation.
                if (bounded != current.value) {
                    animatable.internalState.valueState.value = bounded
                    stateHolder.valueState.value = bounded
                    onUpdate?.invoke(animatable)
                    scope.runningState.value = false
                    scope.onCancel.invoke()
                    clamped.element = true
                } else {
                    // When the value is unchanged, the listener is still told each frame and the
                    // animation keeps running.
                    onUpdate?.invoke(animatable)
                }
                Unit
            }

            2 -> {
                val startTime = arg1 as MutableState<Any?>
                val transition = arg2 as RepeatingTransition
                val durationScale = arg3 as Ref.FloatRef
                val scope = arg4 as CoroutineScope
                // p is the frame time in nanoseconds.
                val frameTimeNanos = p as Long
                // If startTime holds a State, that State's value replaces the frame time as the
                // reference point for play time.
                val pausedTime = startTime.value as State<Any?>?
                val startTimeValue = if (pausedTime != null) (pausedTime.value as Number).toLong() else frameTimeNanos
                val animations = transition.animations
                // The clock restarts when the transition has never started (startTimeNanos is
                // Long.MIN_VALUE) or when the duration scale in the coroutine context differs from
                // the cached one. Each child is then flagged to re-anchor its offset on the next
                // computed frame.
                if (transition.startTimeNanos == Long.MIN_VALUE ||
                    durationScale.element != AnimationUtils.durationScale(scope.coroutineContext)
                ) {
                    transition.startTimeNanos = frameTimeNanos
                    val list = animations.content
                    val count = animations.size
                    for (i in 0 until count) {
                        (list[i] as ChildAnimation).startOnNextFrame = true
                    }
                    durationScale.element = AnimationUtils.durationScale(scope.coroutineContext)
                }
                val scale = durationScale.element
                if (scale == 0.0f) {
                    // animations are disabled: jump straight to the target values
                    val list = animations.content
                    val count = animations.size
                    for (i in 0 until count) {
                        val child = list[i] as ChildAnimation
                        child.valueState.value = child.animation.targetValue
                        child.startOnNextFrame = true
                    }
                } else {
                    // Play time is the elapsed nanoseconds divided by the scale: with a start of
                    // 1,000,000, a reference time of 3,000,000 and a scale of 2.0, playTime is
                    // 1,000,000.
                    val playTime = ((startTimeValue - transition.startTimeNanos) / scale).toLong()
                    val list = animations.content
                    val count = animations.size
                    var allFinished = true
                    for (i in 0 until count) {
                        val child = list[i] as ChildAnimation
                        if (!child.isFinished) {
                            child.transition.refreshState.value = false
                            // A child flagged to start takes the current play time as its offset,
                            // so its own play time begins at 0 on this frame.
                            if (child.startOnNextFrame) {
                                child.startOnNextFrame = false
                                child.playTimeOffset = playTime
                            }
                            val animPlayTime = playTime - child.playTimeOffset
                            child.valueState.value = child.animation.valueFromNanos(animPlayTime)
                            child.isFinished = child.animation.isFinishedFromNanos(animPlayTime)
                        }
                        // A child stays unfinished until its animation reports finished for its
                        // play time, and a single unfinished child keeps the whole transition
                        // running.
                        if (!child.isFinished) {
                            allFinished = false
                        }
                    }
                    transition.runningState.value = !allFinished
                }
                Unit
            }

            3 -> {
                val lastValue = arg1 as Ref.FloatRef
                val scroller = arg2 as ScrollConsumer
                val remainingVelocity = arg3 as Ref.FloatRef
                val it = p as AnimationStepScope
                // The amount to scroll is the change since the previous frame: a value that goes
                // from 40 to 55 asks to scroll 15.
                val rawOffset = (it.valueState.value as Number).toFloat() - lastValue.element
                val consumed = scroller.scrollBy(rawOffset)
                // lastValue follows the animation value, not the consumed amount, so the next
                // delta is measured from the full frame value.
                lastValue.element = (it.valueState.value as Number).toFloat()
                // The velocity is converted back from its vector form on every frame, so after a
                // cancel the caller holds the velocity of the last frame.
                remainingVelocity.element = (it.converter.convertFromVector.invoke(it.velocityVector) as Number).toFloat()
                // If the scroller consumed less than asked by more than 0.5 (for example 15 asked
                // and 10 consumed), the animation is stopped and cancelled.
                if (kotlin.math.abs(rawOffset - consumed) > 0.5f) {
                    it.runningState.value = false
                    it.onCancel.invoke()
                }
                Unit
            }

            4 -> {
                val continueAnimation = arg1 as Ref.FloatRef
                val dispatcher = arg2 as ScrollDispatcher
                val session = arg3 as ScrollSession
                val shouldStop = arg4 as StopCondition
                val it = p as AnimationStepScope
                val valueState = it.valueState
                val onCancel = it.onCancel
                val runningState = it.runningState
                // continueAnimation holds the total already dispatched, so delta is the part of
                // the animation value not yet scrolled.
                val delta = (valueState.value as Number).toFloat() - continueAnimation.element
                if (!ScrollMath.isNearZero(delta)) {
                    // If the dispatcher leaves a remainder that is not near zero, the animation is
                    // stopped and the branch returns before delta is added to the total.
                    if (!ScrollMath.isNearZero(delta - dispatcher.dispatchScroll(session, delta))) {
                        runningState.value = false
                        onCancel.invoke()
                        return Unit
                    }
                    continueAnimation.element += delta
                }
                // Even after a full dispatch, the caller's stop condition, checked against the
                // running total, can end the animation.
                if (shouldStop.invoke(continueAnimation.element) as Boolean) {
                    runningState.value = false
                    onCancel.invoke()
                }
                Unit
            }

            5 -> {
                val store = arg1 as DailyUsageStore
                val dateString = arg2 as String
                val userAgent = arg3 as String
                val userAgentKey = arg4 as PrefKey
                // p is the mutable preferences of the edit; this branch records dateString under
                // the user agent's key.
                val prefs = p as MutablePrefs
                val lastDate = PrefsSupport.getOrDefault(prefs, DailyUsageStore.LAST_DATE_KEY, "") as String
                // Same date as the last recording: only a change of user agent needs handling.
                if (lastDate == dateString) {
                    val existing = store.findKeyForDate(prefs, dateString)
                    // If this date is already stored under another agent's key, it is removed
                    // there and added to this agent's set, so the date ends up under one key.
                    if (existing != null && existing.name != userAgent) {
                        synchronized(store) {
                            store.removeDate(prefs, dateString)
                            // A new HashSet is built from the stored set before adding, so the set
                            // read from preferences is not modified in place.
                            val set = HashSet<Any?>(PrefsSupport.getOrDefault(prefs, userAgentKey, HashSet<Any?>()) as Collection<*>)
                            set.add(dateString)
                            prefs.putStringSet(userAgentKey, set)
                        }
                    }
                } else {
                    val countKey = DailyUsageStore.COUNT_KEY
                    var currentSize = PrefsSupport.getOrDefault(prefs, countKey, 0L) as Long
                    // The number of stored dates is capped: when one more date would make the
                    // count 30, the smallest stored date across all set-valued entries is removed
                    // first.
                    if (currentSize + 1L == 30L) {
                        // the limit is reached: drop the oldest stored date
                        synchronized(store) {
                            val storedSize = PrefsSupport.getOrDefault(prefs, countKey, 0L) as Long
                            var oldestKeyName = ""
                            var oldestDates: Set<*> = HashSet<Any?>()
                            var oldestDate: String? = null
                            for (entry in prefs.asMap().entries) {
                                if (entry.value is Set<*>) {
                                    val dates = entry.value as Set<*>
                                    for (dateValue in dates) {
                                        val date = dateValue as String
                                        // Dates compare as strings, so the smallest in string
                                        // order counts as oldest; between "b" and "a", "a" is
                                        // chosen.
                                        if (oldestDate != null && oldestDate.compareTo(date) <= 0) {
                                            continue
                                        }
                                        oldestKeyName = (entry.key as PrefKey).name
                                        oldestDate = date
                                        oldestDates = dates
                                    }
                                }
                            }
                            val updatedDates = HashSet(oldestDates)
                            updatedDates.remove(oldestDate)
                            // Only the set that held the oldest date is rewritten, minus that
                            // date.
                            prefs.putStringSet(KeyFactory.stringSetKey(oldestKeyName), updatedDates)
                            // The count comes from the value re-read under the lock: a stored 29
                            // becomes 28 here and 29 again after the addition below.
                            currentSize = storedSize - 1L
                            prefs.put(DailyUsageStore.COUNT_KEY, currentSize)
                        }
                    }
                    val set2 = HashSet<Any?>(PrefsSupport.getOrDefault(prefs, userAgentKey, HashSet<Any?>()) as Collection<*>)
                    set2.add(dateString)
                    prefs.putStringSet(userAgentKey, set2)
                    // After the count is raised and the last date is stored, a second call with
                    // the same date takes the same-day branch above.
                    prefs.put(DailyUsageStore.COUNT_KEY, currentSize + 1L)
                    prefs.put(DailyUsageStore.LAST_DATE_KEY, dateString)
                }
                null
            }

            6 -> {
                val id = arg1 as String
                val name = arg2 as String
                val email = arg3 as String
                val photoUrl = arg4 as String
                val state = p as ProfileState
                // Returns a copy where id, email and photoUrl are trimmed and name is kept as
                // given, so "  x  " becomes "x" in the trimmed fields only.
                state.copy(
                    id = id.trim(),
                    name = name,
                    email = email.trim(),
                    photoUrl = photoUrl.trim()
                )
            }

            7 -> {
                val usersRef = arg1 as ProfileViewModel
                val currentUserId = arg2 as String
                val user = arg3 as FirebaseUser
                val function = arg4 as CallbackLambda
                // The completion lambda wraps the user, the view model and the callback; it is
                // handed to every per-collection handler together with the shared counter.
                val batch = CompletionLambda(user, usersRef, function, 4)
                // Each pair names a collection and the field in that collection that holds the
                // user's id.
                val collectionsWithUserIdField = listOf(
                    "posts" to "authorFirebaseUID",
                    "marketplaceListings" to "sellerFirebaseUID",
                    "sponsoredAds" to "purchaserFirebaseUID",
                    "userNotifications" to "recipientUID",
                    "handles" to "firebaseUID"
                )
                // counts the collections that still have to be cleaned up
                val counter = Ref.IntRef()
                // The counter is set to the number of collections (5) before any query is issued,
                // and the success and failure handlers share it with the batch.
                counter.element = collectionsWithUserIdField.size
                for (collectionInfo in collectionsWithUserIdField) {
                    val collectionName = collectionInfo.first
                    val userIdFieldName = collectionInfo.second
                    val query = usersRef.firestore.a(collectionName).i(currentUserId, userIdFieldName).c()
                    // Success is handled by a new instance of this class with kind 8, which
                    // reaches the final branch and deletes the returned documents. Failure goes to
                    // CleanupFailureListener with the same counter, view model, id and batch.
                    val queryLambda = FirestoreTaskLambda(counter, usersRef, currentUserId, batch, 8)
                    val successAction = SuccessListenerAdapter(queryLambda, 12)
                    val errorAction = CleanupFailureListener(counter, usersRef, currentUserId, batch)

                    // The loop imposes no order among the handlers of the different collections.
                    query.addOnSuccessListener(successAction).addOnFailureListener(errorAction)
                }
                Unit
            }

            else -> {
                val counter = arg1 as Ref.IntRef
                val usersRef = arg2 as ProfileViewModel
                val userId = arg3 as String
                val batch = arg4 as CompletionLambda
                // p is the query result for one collection.
                val queryResult = p as QuerySnapshot
                // delete every document the query returned
                for (entry in queryResult.documents()) {
                    val document = entry as DocumentSnapshot
                    val key = document.key
                    val firestore = document.firestore
                    // Each document is deleted by its own write, which holds a single remove
                    // mutation with the default condition.
                    val mutations = Collections.singletonList(RemoveMutation(key, WriteCondition.DEFAULT))
                    val clientProvider = firestore.i
                    // The client is created if needed, and the write is issued while the
                    // provider's lock is held, so creation and use are not split.
                    val task = synchronized(clientProvider) {
                        clientProvider.ensureClient()
                        (clientProvider.client as DataClient).write(mutations)
                    }
                    // The write's result is mapped to a void result on the direct executor, and
                    // nothing here waits for it.
                    task.continueWith(TaskExecutors.DIRECT, VoidResultContinuation.INSTANCE)
                }
                // The collection is reported as cleared right after its deletes are issued, not
                // after they complete.
                ProfileViewModel.onCollectionCleared(counter, usersRef, userId, batch)
                Unit
            }
        }
    }
}
