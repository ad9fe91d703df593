/*
 * Holds one activity controller at a time and reads the screen through Compose's semantics tree,
 * which it reaches from the activity's content view. Every action (tap, tile tap, scroll, back,
 * restart) ends in idle, so callers read texts that have settled. waitSeconds alone moves the
 * clock without waiting for the screen.
 */
package com.shinewave.game

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.shinewave.game.ui.MainActivity
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Runs MainActivity in Robolectric and uses it as a user would: reads the screen's texts and taps. */
class ScreenDriver {
    /**
     * Kotlin runs initializers and init blocks from top to bottom. So the choreographer is paused
     * before the activity is built, and idle runs only once the controller exists.
     */
    init {
        // Frames come only as the clock moves on, as on a device (else one idle runs every frame an animation asks for).
        ShadowChoreographer.setPaused(true)
    }

    /**
     * setup() takes the activity through create, start and resume; restart swaps in a new
     * controller.
     */
    private var controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    /**
     * A getter, so after restart it gives the new activity.
     */
    val activity: MainActivity get() = controller.get()

    init {
        idle()
    }

    /**
     * Lets the app finish what a step started (the database answers on its own threads): runs the main
     * looper, a frame at a time, until the texts on the screen stop changing.
     */
    fun idle() {
        // Each pass sleeps 5 ms so the database threads can answer, then advances the app's clock
        // by one 16 ms frame. It returns once the texts have held for 250 ms of real time and
        // gives up silently after 5 s, so timers in the app move during every idle.
        var last = emptyList<String>()
        var since = System.nanoTime()
        val end = since + 5_000_000_000L
        while (System.nanoTime() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            val now = texts()
            if (now != last) {
                last = now
                since = System.nanoTime()
            } else if (System.nanoTime() - since > 250_000_000L) return
        }
    }

    private fun root(): SemanticsNode {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Assumes the Compose root is the first child of the content view's first child; any other
        // layout fails with a cast error.
        val owner = (content!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // Unmerged, so each text keeps its own node.
        return owner.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun nodes(node: SemanticsNode = root()): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { nodes(it) }

    private fun textsOf(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()

    /** The texts on the screen, in drawing order; a switch shows as (on) or (off) after its label. */
    fun texts(node: SemanticsNode = root()): List<String> = textsOf(node) + node.children.flatMap { texts(it) } +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { if (it == ToggleableState.On) "(on)" else "(off)" })

    private fun click(node: SemanticsNode) {
        var target: SemanticsNode? = node
        // A text usually sits inside the clickable node, so the search climbs to the nearest
        // ancestor with a click action. That action is invoked directly, with no touch event.
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        checkNotNull(target) { "nothing to tap at ${textsOf(node)}" }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Taps the control that shows [text]: the exact text first, else the first text that contains it. */
    fun tap(text: String) {
        val all = nodes()
        // An exact text wins over one that only contains it, so "NEXT" picks NEXT rather than
        // "NEXT: WAVE 2"; within each pass the earliest node in tree order wins.
        val node = all.firstOrNull { text in textsOf(it) } ?: all.firstOrNull { n -> textsOf(n).any { text in it } }
        click(checkNotNull(node) { "no \"$text\" on the screen: ${texts()}" })
    }

    /** The board's 36 tiles, row by row: the tappable nodes that show one Greek letter. */
    fun tiles(): List<SemanticsNode> = nodes()
        .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        .filter { n -> nodes(n).flatMap { textsOf(it) }.let { it.size == 1 && it[0].length == 1 && it[0][0] in 'Α'..'ω' } }
        .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))

    fun tileText(node: SemanticsNode) = nodes(node).flatMap { textsOf(it) }.single()

    /**
     * Reads the tiles anew, so the index refers to the board as it is now; tile 7, for example, is
     * row 2, column 2.
     */
    fun tapTile(index: Int) = click(tiles()[index])

    /** Scrolls the screen's scrolling column down by [pixels]; returns how far it moved. */
    fun scroll(pixels: Float): Float {
        // Uses the first vertically scrolling node; its range value is the current offset.
        fun offset() = nodes().firstNotNullOf { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) }.value()
        val before = offset()
        nodes().first { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
            .config[SemanticsActions.ScrollBy].action!!(0f, pixels)
        idle()
        // Returns the real movement: asking for 300 with 120 left returns 120.
        return offset() - before
    }

    fun back() {
        // Goes through the dispatcher, so the app's own back callbacks run as on a system back.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Lets [seconds] of the app's clock pass, frames included. */
    fun waitSeconds(seconds: Double) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((seconds * 1000).toLong()))

    /** Ends the activity and starts a new one; the app's data stays. */
    fun restart() {
        close()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    /**
     * Ends the activity and lets Compose's main dispatcher finish what it posted: it outlives the activity,
     * and work of its that Robolectric drops at the end of a test would stop every later composition.
     */
    fun close() {
        controller.pause().stop().destroy()
        repeat(10) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    /** Writes a PNG of the screen; false when the graphics in use cannot draw it. */
    fun screenshot(file: File): Boolean = runCatching {
        // runCatching turns any failure into false, such as createBitmap throwing for a view of
        // zero size.
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.isSuccess

    /** Runs one step: tile:N, back, wait:N, restart, or a visible text to tap. */
    fun step(step: String) {
        when {
            // Prefixes are tested first, and any other step is a text to tap; tile: or wait:
            // followed by something that is not a number throws.
            step.startsWith("tile:") -> tapTile(step.removePrefix("tile:").toInt())
            step == "back" -> back()
            step.startsWith("wait:") -> waitSeconds(step.removePrefix("wait:").toDouble())
            step == "restart" -> restart()
            else -> tap(step)
        }
    }
}
