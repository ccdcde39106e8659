/*
 * Drives the app from outside as a person would. Device launches MainActivity under Robolectric
 * and reads every open window's merged Compose semantics as text rows. It acts through touch
 * events, semantics actions, key events and activity results, and calls settle after each so
 * queued frames and recomposition run. StartConsole's only test reads commands from stdin, passes
 * each to one Device and prints the screen that results. main runs that test through JUnitCore and
 * turns its outcome into the exit status.
 */
package com.krewgo.app

// The device console: MainActivity under Robolectric, used from a terminal (see ./start).
// `Device` is the reusable part: tests drive the app with the same calls the console makes.

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock

/**
 * The app's screen as a person sees and touches it: Compose semantics of every window the app has
 * open (the activity, then dialogs and popups on top), real touch events, the system photo picker.
 * Every action settles the UI afterwards. Failed look-ups throw [IllegalArgumentException].
 */
class Device(val activity: ComponentActivity) {
    /**
     * Holds every Compose root built while this Device's callback is installed, including the
     * activity's own. Entries are never removed, so roots() filters out detached and hidden ones.
     */
    private val created = mutableListOf<ViewRootForTest>()   // dialogs and popups, as Compose creates them

    companion object {
        private val launched = mutableListOf<Device>()

        /** Starts MainActivity under Robolectric, watching it from its first layout on. */
        fun launch(): Device {
            // The activity is brought to resumed but not yet made visible. visible() runs inside
            // also, after the constructor has installed the window callback, so the first layout
            // is already being watched.
            val launch = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).resume()
            return Device(launch.get()).also { launched += it; launch.visible() }
        }

        /**
         * Closes what [launch] started and lets its last frames run. Robolectric drops what is still
         * queued when a test ends, and a dropped frame leaves Compose waiting for it in the next test.
         */
        fun closeAll() {
            // Each activity is finished and its queue is run before the next one. Only after that
            // are view model stores cleared.
            launched.forEach { it.activity.finish(); it.settle() }
            launched.forEach { it.activity.viewModelStore.clear() }   // its view model stops listening to the shared stand-ins
            launched.clear()
        }
    }

    /** The screen as first laid out, before anything the app posted has run (a loading view, say). */
    var firstScreen: String? = null

    init {
        // The callback is one static slot, so each new Device replaces the previous one's. Only
        // the latest Device records windows created from then on.
        ViewRootForTest.onViewCreatedCallback = { root ->
            created += root
            root.view.viewTreeObserver.addOnGlobalLayoutListener { if (firstScreen == null) firstScreen = screen() }
        }
        // settle(0) runs no queued task, because its end equals the current uptime and the loop
        // stops on its first pass. Only apply notifications and a measure and layout happen, so
        // the first layout is seen without anything the app posted.
        settle(0)
    }

    /**
     * Runs the paused main looper for [ms] of simulated time: recomposition, layout, animations.
     * Task by task rather than `idleFor`: a frame-by-frame loop (a Popup polling its position, an
     * endless animation) keeps a frame always due, and `idleFor` would never return.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun settle(ms: Long = 1000) {
        val looper = shadowOf(Looper.getMainLooper())
        // Example: settle(1000) at uptime 5000 gives an end of 6000. Tasks due by 6000 run in
        // order, a task due at 6200 stays queued, and the clock ends at 6000.
        val end = SystemClock.uptimeMillis() + ms
        for (i in 0 until 5000) {
            // State written outside a composition reaches Compose through these notifications, which
            // Compose's own dispatcher may have stopped sending after an earlier test reset the looper.
            Snapshot.sendApplyNotifications()
            val next = looper.nextScheduledTaskTime.toMillis()
            // A next time of zero is taken as an empty queue. A task due after end is left for a
            // later settle.
            if (next == 0L || next > end || SystemClock.uptimeMillis() >= end) break
            looper.runOneTask()
        }
        // The clock moves the rest of the way even when the queue ran dry early, so every settle
        // leaves simulated time at its end.
        if (SystemClock.uptimeMillis() < end) ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()))
        // Compose measures a changed layout when the view draws, which Robolectric does not do by itself.
        if (!activity.isDestroyed) roots().forEach { it.measureAndLayoutForTest() }
    }

    /** What is on screen, one line per row: `text`, `[button]`, `Label: value____`, `[x] (on)`. */
    fun screen(): String {
        if (activity.isFinishing || activity.isDestroyed) return "(the app is closed)"
        val out = StringBuilder()
        for ((i, root) in roots().withIndex()) {
            if (i > 0) out.append("---- window on top ----\n")
            val rows = mutableListOf<MutableList<SemanticsNode>>()   // things overlapping a row's first one share its line
            for (n in visible(root).filter { show(it) != null }) {
                val row = rows.lastOrNull()
                // Nodes come in layout order and are compared only with the last row's first node.
                // Example: a row whose first node spans top 100 to bottom 148 takes a node with
                // top 120, while one with top 148 starts a new row.
                if (row != null && n.boundsInWindow.top < row[0].boundsInWindow.bottom) row += n else rows += mutableListOf(n)
            }
            // Within a row, nodes go left to right, three spaces apart. show cannot be null here
            // because of the filter above.
            for (row in rows) out.append(row.sortedBy { it.boundsInWindow.left }.joinToString("   ") { show(it)!! }).append('\n')
            for (n in visible(root)) scrollHint(n)?.let { out.append(it).append('\n') }
        }
        return out.toString().trimEnd()
    }

    /** Taps the clickable thing showing [text] (exact match first, then part of it); `TEXT #2` = the second. */
    fun tap(text: String) {
        // Example: "Save #2" gives want "Save" and nth 2, and the whitespace before # is dropped.
        // Text without a #number suffix is matched whole, with nth 1.
        val (want, nth) = Regex("(.*?)\\s*#(\\d+)").matchEntire(text)?.destructured?.let { (t, n) -> t to n.toInt() } ?: (text to 1)
        // The topmost window comes first, so a dialog's match is counted before one in the window
        // behind it.
        val all = onScreen()
        val clickable = all.filter { SemanticsActions.OnClick in it.second.config }
        // The tiers go from strict to loose: the full name or one exact text, then the same
        // ignoring case, then any part of the name ignoring case. Only the first tier that matches
        // is used.
        val tiers = listOf<(SemanticsNode) -> Boolean>(
            { name(it) == want || want in texts(it) },
            { name(it).equals(want, true) || texts(it).any { t -> t.equals(want, true) } },
            { name(it).contains(want, true) })
        val hits = tiers.firstNotNullOfOrNull { m -> clickable.filter { m(it.second) }.ifEmpty { null } }
            ?: all.filter { texts(it.second).contains(want) }   // a plain text: tap it all the same
        // nth counts from 1 over the hits in onScreen order. Past the end the call fails and lists
        // the clickable names.
        val (root, node) = hits.getOrNull(nth - 1)
            ?: throw IllegalArgumentException("nothing to tap called '$text'; on screen: " +
                clickable.joinToString { "[" + name(it.second) + "]" })
        val c = node.boundsInRoot.center
        // Two equal points give a down, a 50 ms wait and an up with no move between them, which is
        // a plain tap.
        touch(root, listOf(c, c), stepMs = 50)
    }

    /** Replaces the text of the field labelled [label] (focus, then the field's own set-text action). */
    fun type(label: String, value: String) {
        val fields = onScreen().map { it.second }.filter { SemanticsActions.SetText in it.config }
        // An exact label wins over a case-insensitive part match, searched topmost window first.
        val f = fields.firstOrNull { fieldLabel(it) == label } ?: fields.firstOrNull { fieldLabel(it).contains(label, true) }
            ?: throw IllegalArgumentException("no field labelled '$label'; fields: " + fields.joinToString { "'" + fieldLabel(it) + "'" })
        // Focus is requested if the field offers it, then settled, so focus changes apply before
        // the text is replaced.
        f.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        settle()
        f.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    /** Swipes the largest scrollable area: `up`, `down` (also `left`, `right`), by about half its size. */
    fun scroll(direction: String) {
        val vertical = direction == "up" || direction == "down"
        val axis = if (vertical) SemanticsProperties.VerticalScrollAxisRange else SemanticsProperties.HorizontalScrollAxisRange
        require(direction in listOf("up", "down", "left", "right")) { "scroll up, down, left or right" }
        // Of the nodes that scroll along the axis, in any window, the one with the largest area is
        // swiped.
        val (root, node) = onScreen()
            .filter { axis in it.second.config }.maxByOrNull { it.second.boundsInRoot.width * it.second.boundsInRoot.height }
            ?: throw IllegalArgumentException("nothing on screen scrolls $direction")
        val b = node.boundsInRoot
        val sign = if (direction == "down" || direction == "right") -1f else 1f   // content moves against the finger
        // The finger goes from a quarter of the size on one side of the centre to a quarter on the
        // other. Example: "down" on an area with centre y 500 and height 400 gives sign -1, so
        // from y 600 to y 400, an upward swipe.
        val from = b.center - (if (vertical) Offset(0f, sign * b.height / 4) else Offset(sign * b.width / 4, 0f))
        val to = b.center + (if (vertical) Offset(0f, sign * b.height / 4) else Offset(sign * b.width / 4, 0f))
        // Eleven points from start to end, plus the end again. Ten moves reach the end 10 ms
        // apart, then the finger stays there 110 ms before the up.
        touch(root, (0..10).map { from + (to - from) * (it / 10f) } + to, stepMs = 10, holdMs = 100)
    }

    /** The system back gesture: to the topmost dialog or popup if one is open, else to the activity. */
    fun back() {
        // The last root is the topmost window. Comparing its root view with the activity's decor
        // tells a dialog or popup apart from the activity.
        val top = roots().last().view.rootView
        if (top === activity.window.decorView) activity.onBackPressedDispatcher.onBackPressed()
        else for (a in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) top.dispatchKeyEvent(KeyEvent(a, KeyEvent.KEYCODE_BACK))
        settle()
    }

    /** Answers the activity the app started for a result (the system photo picker) with [file]; returns its action. */
    fun pick(file: File): String {
        require(file.isFile) { "no such file: $file" }
        // This takes the next recorded start-for-result, so each pick answers one start and a
        // second pick needs a new one.
        val started = shadowOf(activity).nextStartedActivityForResult
            ?: throw IllegalArgumentException("no picker is open (the app started no activity for a result)")
        // The file's absolute URI is the result's data, and it is matched to the request by the
        // started intent.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file.absoluteFile)))
        settle()
        return started.intent.action ?: started.intent.toString()
    }

    /** Saves a PNG of the screen (the activity's window with any dialogs drawn on top). */
    fun shot(file: File) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The decor is drawn first, then each later window's root view. distinct keeps two roots
        // in one window from being drawn twice.
        for (view in listOf(decor) + roots().drop(1).map { it.view.rootView }.distinct()) {
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            val lp = view.layoutParams as? WindowManager.LayoutParams
            // A window other than the decor that reports 0,0 is placed by its gravity. Example: a
            // 600 px wide dialog, centred in a 720 px wide decor, is drawn at x 60.
            if (view !== decor && lp != null && at[0] == 0 && at[1] == 0) {   // Robolectric leaves dialogs at 0,0
                // The dim is painted over everything drawn so far, under the window itself. A
                // dimAmount of 0.6 gives alpha 153.
                if (lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
                if (lp.gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.CENTER_HORIZONTAL) at[0] = (decor.width - view.width) / 2
                if (lp.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.CENTER_VERTICAL) at[1] = (decor.height - view.height) / 2
            }
            // save and restore keep one window's offset from shifting the next.
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); view.draw(canvas); canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    // ---- semantics ----

    private fun roots(): List<ViewRootForTest> {
        val main = findRoot(activity.window.decorView)
        // Created roots keep their creation order, so later windows follow and count as on top.
        return listOfNotNull(main) + created.filter { it !== main && it.view.isAttachedToWindow && it.view.isShown }.distinct()
    }

    private fun findRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    /** Everything on screen with its window, the topmost window first, each in reading order. */
    private fun onScreen() = roots().reversed().flatMap { r ->
        visible(r).sortedWith(compareBy({ it.boundsInWindow.top }, { it.boundsInWindow.left })).map { r to it }
    }

    /** Merged semantics nodes that have a visible area, in layout order. */
    private fun visible(root: ViewRootForTest): List<SemanticsNode> =
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).filter {
            val b = it.boundsInWindow
            b.width > 0f && b.height > 0f && SemanticsProperties.InvisibleToUser !in it.config &&
                generateSequence(it.layoutInfo) { l -> l.parentInfo }.all { l -> l.isPlaced }   // lazy lists keep unplaced items
        }

    private fun texts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * The name falls back from text to content description, then to the role in lower case, such
     * as "button". With none of these it is empty.
     */
    private fun name(n: SemanticsNode): String =
        texts(n).joinToString(" ").ifEmpty { n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString(" ") }
            .ifEmpty { n.config.getOrNull(SemanticsProperties.Role)?.toString()?.lowercase() ?: "" }

    private fun fieldLabel(n: SemanticsNode) = texts(n).joinToString(" ").ifEmpty { "field" }

    private fun show(n: SemanticsNode): String? {
        val c = n.config
        // ToggleableState wins over Selected, and an indeterminate toggle is shown as on.
        val state = c.getOrNull(SemanticsProperties.ToggleableState)?.let { if (it == ToggleableState.Off) "off" else "on" }
            ?: c.getOrNull(SemanticsProperties.Selected)?.let { if (it) "on" else "off" }
        val flags = listOfNotNull(state, "disabled".takeIf { SemanticsProperties.Disabled in c }, "focused".takeIf { c.getOrNull(SemanticsProperties.Focused) == true })
            .joinToString(", ").let { if (it.isEmpty()) "" else " ($it)" }
        // The order of cases matters. A text field shows as a field even if it is clickable, and a
        // node matching no case gives null, so it is left off the screen.
        return when {
            SemanticsActions.SetText in c -> {
                val value = c.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()
                fieldLabel(n) + ": " + (if (SemanticsProperties.Password in c) "•".repeat(value.length) else value) + "____" + flags
            }
            SemanticsActions.OnClick in c -> "[" + name(n) + "]" + flags
            state != null -> "[" + name(n) + "]" + flags
            texts(n).isNotEmpty() -> texts(n).joinToString(" ")
            c.getOrNull(SemanticsProperties.ContentDescription) != null -> "(" + name(n) + ")"
            else -> null
        }
    }

    private fun scrollHint(n: SemanticsNode): String? {
        val v = n.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) ?: return null
        // A value above 0 means content is scrolled past at the top. A value below maxValue means
        // more remains below.
        val above = v.value() > 0f
        val below = v.value() < v.maxValue()
        return when {
            above && below -> "(more above and below: scroll up / scroll down)"
            above -> "(more above: scroll up)"
            below -> "(more below: scroll down)"
            else -> null
        }
    }

    /** One finger: down at the first point, moves through the rest, up [holdMs] after the last move. */
    private fun touch(root: ViewRootForTest, points: List<Offset>, stepMs: Long, holdMs: Long = 0) {
        // One down time is shared by every event, so they form one continuous touch.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, p: Offset) {
            val ev = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, p.x, p.y, 0)
            // Coordinates are in the root's own space, which is why callers pass boundsInRoot.
            root.view.dispatchTouchEvent(ev)
            ev.recycle()
        }
        send(MotionEvent.ACTION_DOWN, points.first())
        for (p in points.drop(1).dropLast(1)) { settle(stepMs); send(MotionEvent.ACTION_MOVE, p) }
        settle(stepMs + holdMs)
        send(MotionEvent.ACTION_UP, points.last())
        settle()
    }
}

/** The console: `./start` runs this with stdin as the person's commands. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h780dp-xhdpi", shadows = [PostalGeocoder::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartConsole {
    @Test
    fun console() {
        val device = Device.launch()
        // With no console attached, input is piped, so commands are echoed instead of prompted.
        val echo = System.console() == null   // piped input: show each command in the output
        // The first layout is printed only if it differs from the current screen, such as a
        // loading view that has since gone.
        device.firstScreen?.takeIf { it != device.screen() }?.let { println(it + "\n") }
        device.settle()
        println(device.screen())
        val input = System.`in`.bufferedReader()
        while (true) {
            if (!echo) print("> ").also { System.out.flush() }
            // End of input leaves the loop, and the test ends as a success.
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            if (echo) println("\n> $line")
            val (cmd, arg) = line.split(Regex("\\s+"), limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                when (cmd) {
                    "quit", "exit" -> return
                    "help", "?" -> { println(HELP); continue }
                    "tap" -> device.tap(arg)
                    "type" -> {
                        // Only the first "=" splits, so the value may contain more. An empty label
                        // (eq 0) or no "=" (eq -1) is refused.
                        val eq = arg.indexOf('=')
                        require(eq > 0) { "usage: type LABEL = VALUE" }
                        device.type(arg.substring(0, eq).trim(), arg.substring(eq + 1).trim())
                    }
                    "scroll" -> device.scroll(arg.ifEmpty { "down" })
                    "back" -> device.back()
                    "network" -> {   // the device's network: off, the Firestore stand-in's document reads fail as offline
                        require(arg == "on" || arg == "off") { "usage: network on|off" }
                        com.google.firebase.firestore.FirebaseFirestore.getInstance().let { if (arg == "on") it.enableNetwork() else it.disableNetwork() }
                        device.settle()
                    }
                    "pick" -> println("(answered ${device.pick(File(arg))} with $arg)")
                    "shot" -> { require(arg.isNotEmpty()) { "usage: shot FILE.png" }; device.shot(File(arg)); println("(saved $arg)"); continue }
                    else -> { println("! unknown command '$cmd' (help lists them)"); continue }
                }
            } catch (e: Throwable) {
                // Any failure is printed as one line and the loop goes on without printing the
                // screen.
                println("! " + oneLine(e))
                continue
            }
            // An address the app opened (a view intent) goes to the browser, which this device does not have
            generateSequence { shadowOf(device.activity).nextStartedActivity }.filter { it.action == Intent.ACTION_VIEW }
                .forEach { println("(opened ${it.data})") }
            println(device.screen())
            if (device.activity.isFinishing) return
        }
    }

    private fun oneLine(e: Throwable): String {
        // Messages from Device's look-ups and from require are meant for the person, so they are
        // printed alone.
        if (e is IllegalArgumentException) return e.message ?: "failed"
        // This is the first frame in app code outside Device and its nested classes, which share
        // Device's name as a prefix.
        val at = e.stackTrace.firstOrNull { it.className.startsWith("com.krewgo.app") && !it.className.startsWith(Device::class.java.name) }
        return "${e.javaClass.simpleName}: ${e.message}" + (at?.let { " (at ${it.fileName}:${it.lineNumber})" } ?: "")
    }

    private companion object {
        const val HELP = """commands:
  tap TEXT            tap the button/text showing TEXT (TEXT #2: the second one)
  type LABEL = VALUE  set the text of the field labelled LABEL
  scroll down|up      swipe the scrollable area (also left|right)
  back                system back
  network on|off      the device's network (off: document reads fail as offline)
  pick FILE           answer the open photo picker with an image file
  shot FILE.png       save a screenshot
  help, quit
screen: [button]  Label: value____  (on)/(off) = switch, checkbox or selected tab"""
    }
}

/** `java ... com.krewgo.app.StartConsoleKt`: runs the console without JUnit's own output. */
fun main() {
    // Runs the console test through JUnit. Failures go to stderr with their traces, and the exit
    // status is 0 on success, 1 otherwise.
    val result = JUnitCore().run(StartConsole::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
