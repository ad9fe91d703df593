/*
 * Collects stand-alone helpers and the app's top-level screens, which are written directly against
 * Composer with explicit groups and changed words. The helpers cover float and int coercion,
 * binary searches over paragraph spans, copy-on-write pair arrays, coroutine-context and Handler
 * construction, and file copying and memory mapping. gameApp builds or reuses the shared Room
 * database, remembers a repository, a sound manager and preference-backed settings, and provides
 * the chosen theme and the sound manager to its content as composition locals. gameNavigation
 * keeps the current screen in remembered state, collects the wallet, progress, ad and theme flows,
 * and calls one screen function per pass, passing callbacks that are rebuilt only when their
 * inputs change; themesScreen, themeCard, themePreview and styleChip draw the theme list. Each
 * composable must open and close its groups in matched order, and must pass changed words whose
 * three-bit slots line up with the callee's parameters.
 */
@file:Suppress("INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package app.helpers

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.node.LookaheadCapablePlaceable
import material.text as materialText

import ads.RewardedContentCallback
import ads.EarnedRewardListener
import ads.AdManager
import ads.AdState
import ads.RestartLambda
import ads.StateFunction
import app.audio.SoundHolder
import app.audio.MusicTrack
import app.audio.SoundManager
import app.economy.dao.EconomyRepository
import app.economy.dao.Progress
import app.economy.dao.Wallet
import app.game.board.Difficulty
import app.game.ui.ReloadAdsAction
import app.game.ui.RewardCallback
import app.game.ui.OptionsPanel
import app.game.ui.ActionDelegate
import app.game.ui.LaunchRewardAction
import app.game.ui.DifficultyScreen
import app.game.ui.UiComponentsKt
import app.game.ui.StateUpdateAction
import app.game.ui.AdRequestAction
import app.game.ui.MainScreenLambda
import app.game.ui.GameScreen
import app.game.ui.HomeScreen
import app.game.ui.LaunchAction
import app.game.ui.TrackSuspendFunction
import app.game.ui.CoroutineLauncherAction
import app.game.ui.RepositoryInitEffect
import app.game.ui.MultiAction
import app.game.ui.ResultScreen
import app.game.ui.RewardScreen
import app.game.ui.Screen
import app.game.ui.SetStateAction
import app.game.ui.SettingsScreen
import app.game.ui.ShopScreen
import app.game.ui.ToStringMapper
import app.game.ui.StatsScreen
import app.game.ui.StyleChipContent
import app.game.ui.ThemeCallback
import androidx.compose.foundation.layout.RowScopeInstance
import app.game.ui.ThemeCardContent
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import app.game.ui.ThemeCardClick
import app.game.ui.ThemeItemAction
import app.game.ui.ThemesScreen
import androidx.compose.foundation.layout.RowMeasurePolicy
import app.theme.GameTheme
import app.theme.GameThemes
import app.theme.ThemeSurfaces
import app.theme.ThemePresets
import app.widgets.difficultyScreen
import app.widgets.homeScreen
import app.widgets.statsScreen
import app.widgets.resultScreen
import app.widgets.rewardScreen
import app.widgets.settingsScreen
import app.widgets.shopScreen
import background.background
import gestures.clickable
import layout.height
import layout.padding
import layout.spacedBy
import runtime.setNodeValue
import shapes.rounded

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.room.Room

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.view.KeyEvent

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.Density
import androidx.concurrent.futures.AbstractResolvableFuture
import androidx.emoji2.text.MetadataRepo

import kotlinx.coroutines.flow.Flow
import com.shinewave.game.economy.EconomyDb

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.time.LocalDate

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

abstract class AppHelpers {
    companion object {

        @JvmStatic
        fun readCompositionLocal(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<*>): Any? {
            // currentValueOf resolves the local through the node's place in the layout tree, so
            // the attached check has to come before the read.
            if (!(node as Modifier.Node).node.isAttached) {
                error("Cannot read CompositionLocal because the Modifier node is not currently attached.")
                throw NullPointerException()
            }
            return node.currentValueOf(local)
        }

        /**
         * Gives the range from 0 up to end, exclusive. For example, end 3 gives 0..2, and end 0 or
         * any negative end gives a range whose last is below its first, so it is empty.
         * Int.MIN_VALUE is answered with IntRange.EMPTY because end - 1 would wrap around to
         * Int.MAX_VALUE and give a huge range instead.
         */
        @JvmStatic
        fun zeroUntil(end: Int): IntRange =
            if (end <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(0, end - 1)

        /**
         * Asks the semantics system to rebuild this node's semantics configuration; call it after
         * any property that feeds that configuration changes.
         */
        @JvmStatic
        fun invalidateNodeSemantics(node: SemanticsModifierNode) {
            node.invalidateSemantics()
        }

        /**
         * KeyEvent.ACTION_DOWN (0) maps to 2 and KeyEvent.ACTION_UP (1) maps to 1; every other
         * action, such as ACTION_MULTIPLE, maps to 0.
         */
        @JvmStatic
        fun keyActionType(event: KeyEvent): Int =
            if (event.action == 0) 2 else if (event.action == 1) 1 else 0

        /**
         * Extracts one five-bit chunk of index, a value from 0 to 31, starting at bit shift. For
         * example, 100 is 3 * 32 + 4, so shift 5 gives 3 and shift 0 gives 4.
         */
        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

        /**
         * For example, tableName scores with triggerType INSERT gives
         * room_table_modification_trigger_scores_INSERT inside backticks, which SQLite reads as a
         * quoted identifier.
         */
        @JvmStatic
        fun triggerName(tableName: String, triggerType: String): String =
            "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"

        /**
         * True only when the x and y values of all four corners equal topLeft.x of the top-left
         * corner.
         */
        @JvmStatic
        fun isUniformRoundRect(rect: RoundRect): Boolean {
            val topLeft = rect.topLeftCornerRadius
            // Each comparison is exact float equality, and the checks stop at the first mismatch.
            // A NaN component equals nothing, not even itself, so any NaN radius gives false.
            if (topLeft.x == topLeft.y) {
                val topRight = rect.topRightCornerRadius
                if (topLeft.x == topRight.x && topLeft.x == topRight.y) {
                    val bottomRight = rect.bottomRightCornerRadius
                    if (topLeft.x == bottomRight.x && topLeft.x == bottomRight.y) {
                        val bottomLeft = rect.bottomLeftCornerRadius
                        if (topLeft.x == bottomLeft.x && topLeft.x == bottomLeft.y) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            val contentResolver = context.contentResolver
            try {
                // A null descriptor is answered with null. The null third argument means the open
                // cannot be cancelled.
                val descriptor = contentResolver.openFileDescriptor(uri, "r", null) ?: return null
                // The use blocks close the stream and then the descriptor, even if mapping throws.
                // A mapped buffer stays valid after its channel is closed, so the returned buffer
                // outlives both.
                return descriptor.use {
                    FileInputStream(it.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        // Maps the whole file read-only, from offset 0 for size bytes.
                        // FileChannel.map rejects a size above Integer.MAX_VALUE with
                        // IllegalArgumentException, which is not an IOException and so passes
                        // through.
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                // FileNotFoundException is an IOException too, so a uri that cannot be opened also
                // gives null rather than throwing.
                return null
            }
        }

        /**
         * From API 28, Handler.createAsync builds the handler directly. Below that, the hidden
         * Handler(Looper, Callback, boolean) constructor is called with true.
         */
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler.createAsync(looper)
            }
            try {
                // The lookup names the primitive boolean class because the constructor takes
                // boolean, not Boolean. The reflective call passes a null Callback.
                return Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, java.lang.Boolean.TRUE)
            } catch (e: IllegalAccessException) {
                // After any lookup or access failure the result is a plain Handler(looper), which
                // sends ordinary synchronous messages.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // InvocationTargetException means the constructor itself threw. An unchecked cause
                // is rethrown unwrapped and a checked cause is wrapped in RuntimeException, so
                // callers never see the reflection wrapper.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        /**
         * Fewer than two nodes return true, since there is no pair to measure. Each later node
         * forms one entry with its predecessor from absolute centre differences of their x and y
         * components.
         */
        @JvmStatic
        fun isHorizontallyStacked(nodes: ArrayList<SemanticsNode>): Boolean {
            val distances: List<Offset>
            if (nodes.size < 2) {
                return true
            }
            if (nodes.size == 0 || nodes.size == 1) {
                distances = emptyList()
            } else {
                val deltas = ArrayList<Offset>()
                distances = deltas
                var previous: Any? = nodes[0]
                val endExclusive = nodes.lastIndex
                // index is incremented before it is used, so the loop reads nodes[1] through
                // nodes[lastIndex] while previous trails one behind. For three nodes with centres
                // (0,0), (10,2) and (25,1), the entries are (10,2) and (15,1).
                var index = 0
                while (index < endExclusive) {
                    index++
                    val current: Any? = nodes[index]
                    val currentNode = current as SemanticsNode
                    val previousNode = previous as SemanticsNode
                    deltas.add(Offset(
                        Math.abs(previousNode.boundsInRoot.center.x - currentNode.boundsInRoot.center.x),
                        Math.abs(previousNode.boundsInRoot.center.y - currentNode.boundsInRoot.center.y)
                    ))
                    previous = current
                }
            }
            var accumulator: Offset
            if (distances.size == 1) {
                accumulator = distances.first()
            } else {
                if (distances.isEmpty()) {
                    throw UnsupportedOperationException("Empty collection can't be reduced.")
                }
                // The fold starts from the first entry and combines the rest in order with
                // Offset.plus.
                accumulator = distances.first()
                val endExclusive = distances.lastIndex
                for (index in 1..endExclusive) {
                    accumulator = accumulator + distances[index]
                }
            }
            // For the example above the sum is (25,3), and 3 < 25 gives true. Equal totals give
            // false, so a chain running exactly diagonally does not count as horizontal.
            return accumulator.y < accumulator.x
        }

        @JvmStatic
        fun showRewardedAd(manager: AdManager, scope: CoroutineScope, repository: EconomyRepository, onReward: Function0<*>) {
            // The LaunchAction is built before the availability check, but it reaches the ad only
            // inside the branch. With no loaded ad nothing is shown and onReward never runs.
            val callback = LaunchAction(scope, repository, onReward, 2)
            val ad = manager.rewardedAd
            if (ad != null) {
                // rewardedAd is cleared before the ad is shown, so a second call made before a new
                // ad loads finds null and does nothing. LOADING is published before show is
                // called.
                manager.rewardedAd = null
                manager.adStateFlow.value = AdState.LOADING
                // The dismiss callback is attached before ad.show is called.
                ad.setFullScreenContentCallback(RewardedContentCallback(manager))
                ad.show(manager.activity, EarnedRewardListener(callback))
            }
        }

        /**
         * Packs first into the high 32 bits and second into the low 32 bits. The mask stops a
         * negative second from sign-extending over the high half: first 1 and second -1 give
         * 0x00000001FFFFFFFF, while without the mask the result would be -1.
         */
        @JvmStatic
        fun packIntPair(first: Int, second: Int): Long =
            (second.toLong() and 4294967295L) or (first.toLong() shl 32)

        /**
         * Returns a new array two entries shorter, without the entries at startIndex and
         * startIndex + 1, and with the tail shifted left; the input array is left as it was. For
         * example, [a,b,c,d,e,f] with startIndex 2 gives [a,b,e,f]. startIndex + 2 must not exceed
         * the size.
         */
        @JvmStatic
        fun removePair(startIndex: Int, array: Array<Any?>): Array<Any?> {
            val copy = arrayOfNulls<Any>(array.size - 2)
            array.copyInto(copy, endIndex = startIndex)
            array.copyInto(copy, startIndex, startIndex + 2, array.size)
            return copy
        }

        /**
         * Returns a new array two entries longer, with key and value at startIndex and startIndex
         * + 1. The tail is copied to its shifted place before the pair is written. For example,
         * [a,b,c,d] with startIndex 2 gives [a,b,key,value,c,d]. startIndex may equal the size,
         * which appends the pair.
         */
        @JvmStatic
        fun insertPair(array: Array<Any?>, startIndex: Int, key: Any?, value: Any?): Array<Any?> {
            val copy = arrayOfNulls<Any>(array.size + 2)
            array.copyInto(copy, endIndex = startIndex)
            array.copyInto(copy, startIndex + 2, startIndex, array.size)
            copy[startIndex] = key
            copy[startIndex + 1] = value
            return copy
        }

        /**
         * Works like removePair but drops a single entry: [a,b,c] with startIndex 1 gives [a,c].
         * On an empty array the size - 1 allocation throws NegativeArraySizeException.
         */
        @JvmStatic
        fun removeEntry(startIndex: Int, array: Array<Any?>): Array<Any?> {
            val copy = arrayOfNulls<Any>(array.size - 1)
            array.copyInto(copy, endIndex = startIndex)
            array.copyInto(copy, startIndex, startIndex + 1, array.size)
            return copy
        }

        @JvmStatic
        fun intsMatch(first: Int, second: Int): Boolean = first == second

        @JvmStatic
        fun intsEqual(a: Int, b: Int): Boolean = a == b

        // Binary search over spans by their [startIndex, endIndex) range; returns -(insertion point + 1) when absent.
        @JvmStatic
        fun findSpanIndexForOffset(value: Int, spans: List<ParagraphInfo>): Int {
            // spans must be sorted by startIndex and must not overlap, or the search can miss a match. For
            // example, with [0,5) and [5,9), value 7 gives 1 and value 9 gives -3.
            var from = 0
            var to = spans.size - 1
            while (from <= to) {
                // ushr 1 halves the sum as an unsigned number, so the midpoint stays correct even
                // when from + to goes past Int.MAX_VALUE.
                val mid = (from + to) ushr 1
                val span = spans[mid]
                // A span that starts after value sends the search left. A span that ends at or
                // before value sends it right, because endIndex is exclusive.
                val comparison = if (span.startIndex > value) 1 else if (span.endIndex <= value) -1 else 0
                if (comparison < 0) {
                    from = mid + 1
                } else if (comparison > 0) {
                    to = mid - 1
                } else {
                    return mid
                }
            }
            // from is where the loop stopped: the index at which a span holding value would be
            // inserted to keep the order. The caller gets it back as -result - 1.
            return -(from + 1)
        }

        // Binary search over spans by their [startLineIndex, endLineIndex) range; returns -(insertion point + 1) when absent.
        @JvmStatic
        fun findSpanIndex(value: Int, spans: List<ParagraphInfo>): Int {
            // spans must be sorted by startLineIndex and must not overlap. For example, with [0,4) and [4,10),
            // value -1 gives -1 and value 10 gives -3.
            var from = 0
            var to = spans.size - 1
            while (from <= to) {
                val mid = (from + to) ushr 1
                val span = spans[mid]
                // This is the same test as in findSpanIndexForOffset, but on line indices. With
                // spans [0,4) and [4,10), value 4 fails the first span because endLineIndex 4 <=
                // 4, and it matches index 1.
                val comparison = if (span.startLineIndex > value) 1 else if (span.endLineIndex <= value) -1 else 0
                if (comparison < 0) {
                    from = mid + 1
                } else if (comparison > 0) {
                    to = mid - 1
                } else {
                    return mid
                }
            }
            return -(from + 1)
        }

        /**
         * If either argument is NaN, the comparison is false and value is returned unchanged.
         */
        @JvmStatic
        fun coerceAtMostFloat(value: Float, maximum: Float): Float =
            if (value > maximum) maximum else value

        /**
         * For example, value 5 in [0, 3] gives 3. NaN bounds never throw, because minimum > maximum
         * is false, and a NaN value comes back unchanged.
         */
        @JvmStatic
        fun coerceInFloat(value: Float, minimum: Float, maximum: Float): Float {
            if (minimum > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum."
                )
            }
            return if (value < minimum) {
                minimum
            } else if (value > maximum) {
                maximum
            } else {
                value
            }
        }

        /**
         * For example, 2.5 in [0.0, 1.0] gives 1.0 and -1.0 gives 0.0. A NaN bound makes minimum >
         * maximum false, so this never throws for it. A NaN value fails both comparisons and comes
         * back unchanged.
         */
        @JvmStatic
        fun coerceInDouble(value: Double, minimum: Double, maximum: Double): Double {
            if (minimum > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum."
                )
            }
            return if (value < minimum) {
                minimum
            } else if (value > maximum) {
                maximum
            } else {
                value
            }
        }

        /**
         * For example, -3 in [0, 10] gives 0 and 12 gives 10. minimum equal to maximum is allowed
         * and pins every value to that one number.
         */
        @JvmStatic
        fun coerceInInt(value: Int, minimum: Int, maximum: Int): Int {
            if (minimum > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum."
                )
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        /**
         * An empty range throws before any comparison. The value moves to an end only when
         * lessThanOrEquals holds in one direction and not the other.
         */
        @JvmStatic
        fun coerceInRange(value: Float, range: ClosedFloatingPointRange<Float>): Comparable<Float> {
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            var result = value
            val start = range.start
            // For a Float range, lessThanOrEquals is a <= b. So value 5 in 0..3 fails the start
            // test, then passes the end test and gives 3. A NaN value fails every comparison and
            // is returned as it is.
            if (range.lessThanOrEquals(result, start) && !range.lessThanOrEquals(start, result)) {
                result = start
            } else {
                val end = range.endInclusive
                if (range.lessThanOrEquals(end, result) && !range.lessThanOrEquals(result, end)) {
                    result = end
                }
            }
            return result
        }

        /**
         * Throwable.addSuppressed rejects a throwable suppressing itself, hence the identity
         * check. Below 19 the reflective method is used, and if it is null the exception is
         * dropped.
         */
        @JvmStatic
        fun addSuppressedSafe(throwable: Throwable, exception: Throwable) {
            if (throwable !== exception) {
                val sdkVersion = Build.VERSION.SDK_INT
                if (sdkVersion < 19) {
                    // methods lists only public methods, inherited ones included. The first method
                    // named addSuppressed is used without checking its parameter types.
                    val method = Throwable::class.java.methods.find { it.name == "addSuppressed" }
                    if (method != null) {
                        method.invoke(throwable, exception)
                    }
                } else {
                    throwable.addSuppressed(exception)
                }
            }
        }

        /**
         * Remembers a ScrollState that starts at position 0, the top. rememberScrollState keeps
         * the position through recomposition and saved-state restore.
         */
        @JvmStatic
        fun rememberScrollStateAtTop(composer: Composer): ScrollState =
            (::rememberScrollState as (Int, Composer, Int) -> ScrollState)(0, composer, 0)

        /**
         * Any throwable from starting the block is first delivered to completion as
         * Result.failure(e) and then rethrown, so both completion and the caller see the failure.
         */
        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun startCoroutine(block: suspend (AbstractCoroutine<Any?>) -> Any?, receiver: AbstractCoroutine<Any?>, completion: AbstractCoroutine<Any?>) {
            try {
                // createCoroutineUnintercepted binds receiver and completion without dispatching.
                // intercepted wraps the coroutine with the interceptor from completion's context,
                // and resumeCancellableWith with Unit starts the first step through it.
                block.createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), null)
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        /**
         * The step is always 2 or -2, keeping only the sign of range.step. A step of 0 gives -2.
         */
        @JvmStatic
        fun stepByTwo(range: IntRange): IntProgression {
            // For example, 0..5 with step 1 gives 0, 2, 4, because fromClosedRange lowers last to
            // the final value the step reaches. A reversed progression such as 6 downTo 1 keeps
            // its direction and gives 6, 4, 2.
            val step = if (range.step > 0) 2 else -2
            return IntProgression.fromClosedRange(range.first, range.last, step)
        }

        /**
         * When FontScaleConverterFactory.forScale returns null for this font scale,
         * LinearFontScaleConverter(fontScale) is used instead.
         */
        @JvmStatic
        fun createDensity(context: Context): Density {
            return Density(context)
        }

        /**
         * When context is EmptyCoroutineContext, the element is returned alone and no fold
         * combination is built.
         */
        @JvmStatic
        fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            return if (context !== EmptyCoroutineContext) {
                element + context
            } else element
        }

        /**
         * Int.MIN_VALUE means "no position". A key present in node.measureResult.alignmentLines wins even if its value
         * is null, which then leaves MIN_VALUE.
         */
        @JvmStatic
        fun getAlignmentLine(node: LookaheadCapablePlaceable, line: AlignmentLine): Int {
            val child = node.child
            if (child == null) {
                throwIllegalStateExceptionForNullCheck("Child of $node cannot be null when calculating alignment line")
                throw NullPointerException()
            }
            var position = Int.MIN_VALUE
            if (node.measureResult.alignmentLines.containsKey(line)) {
                val value = node.measureResult.alignmentLines[line] as Int?
                if (value != null) {
                    position = value
                }
            } else {
                // The child reports the line in its own coordinates. A child value of MIN_VALUE
                // means it has no such line, and the result then stays MIN_VALUE.
                val childPosition = child.get(line)
                if (childPosition != Int.MIN_VALUE) {
                    // The isShallowPlacing and isPlacingForAlignment flags are set around node.replace() and cleared straight after. Both
                    // resets must stay after the call.
                    child.isShallowPlacing = true
                    node.isPlacingForAlignment = true
                    node.replace()
                    child.isShallowPlacing = false
                    node.isPlacingForAlignment = false
                    // The child's position is an IntOffset packed with x in the high 32 bits and y
                    // in the low 32 bits. A HorizontalAlignmentLine is a y position, so the low
                    // half is added; any other line is an x position and takes the high half. For
                    // example, a child line at 10 with the child placed at y 6 gives 16.
                    position = childPosition +
                        (if (line is HorizontalAlignmentLine) child.position.packedValue and 4294967295L else child.position.packedValue shr 32).toInt()
                }
            }
            return position
        }

        /**
         * Math.round rounds halves toward positive infinity, so 2.5 gives 3 and -2.5 gives -2.
         * Values outside the Int range are clamped to Int.MIN_VALUE or Int.MAX_VALUE. NaN is
         * rejected here because Math.round would quietly return 0 for it.
         */
        @JvmStatic
        fun roundFloat(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        /**
         * Treats element as a context with one element. Removing its own key leaves
         * EmptyCoroutineContext, and removing any other key returns element itself.
         */
        @JvmStatic
        fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
            if (element.key == key) EmptyCoroutineContext else element

        /**
         * The lookup half of the same one-element view: the result is element when its key matches
         * and null otherwise, with the keys compared by ==.
         */
        @JvmStatic
        fun elementForKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
            if (element.key != key) null else element

        /**
         * -2 gives 4, -1 gives 3, and every other value, 0 and all positive sizes included, gives
         * 2.
         */
        @JvmStatic
        fun toLayoutType(layoutSize: Int): Int {
            if (layoutSize != -2) {
                return if (layoutSize != -1) 2 else 3
            }
            return 4
        }

        /**
         * Makes target scroll vertically with state. Scrolling is enabled, the null flingBehavior
         * falls back to the default fling, and reverseScrolling false keeps position 0 at the top.
         */
        @JvmStatic
        fun applyVerticalScroll(target: Modifier, state: ScrollState): Modifier {
            return target.verticalScroll(
                state, true, null, false
            )
        }

        /**
         * A null closeable does nothing. Only an IOException from close is swallowed; any other
         * exception still reaches the caller.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (ignored: IOException) {
                }
            }
        }

        @JvmStatic
        fun copyToFile(file: File, stream: InputStream): Boolean {
            // Disk writes are allowed on this thread for the copy. The earlier policy is restored
            // in finally, after the output is closed, whether the copy succeeded or not.
            val policy = StrictMode.allowThreadDiskWrites()
            var output: FileOutputStream? = null
            try {
                // append false truncates whatever file already holds. The input stream is only
                // read and never closed, so its owner has to close it.
                output = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                while (true) {
                    // read returns -1 only at end of stream. A short read writes only the bytes it
                    // filled, so the file matches the stream byte for byte.
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                closeQuietly(output)
                StrictMode.setThreadPolicy(policy)
            }
        }

        // The library composables and shared steps that the compiled-form UI below calls, in the shapes it calls
        // them with: Kotlin reaches a @Composable only through a function reference cast to its compiled shape.
        private val collectRef: @Composable Flow<Any?>.(Any?, CoroutineContext) -> State<Any?> = Flow<Any?>::collectAsState
        private val launchedEffectRef: @Composable (Any?, suspend CoroutineScope.() -> Unit) -> Unit = ::LaunchedEffect
        private val disposableEffectRef: @Composable (Any?, DisposableEffectScope.() -> DisposableEffectResult) -> Unit = ::DisposableEffect
        private val providerRef: @Composable (Array<out ProvidedValue<*>>, @Composable () -> Unit) -> Unit = ::CompositionLocalProvider
        /**
         * The two trailing Ints are changed words. homeScreen takes twelve parameters and one Int
         * holds only ten three-bit slots, so the last two parameters get their slots from the
         * second word.
         */
        private val homeScreenCompiled = ::homeScreen as (Int, Int, Int, Int, Boolean, Action, Action, Action, Action, Action, Action, Action, Composer, Int, Int) -> Unit
        private val statsScreenCompiled = ::statsScreen as (Progress, Int, Int, Int, Action, Composer, Int) -> Unit
        private val difficultyScreenCompiled = ::difficultyScreen as (Setter, Action, Composer, Int) -> Unit
        private val shopScreenCompiled = ::shopScreen as (Int, Int, Action, Action, Composer, Int) -> Unit
        private val settingsScreenCompiled =
            ::settingsScreen as (Boolean, Boolean, Boolean, MusicTrack, Setter, Setter, Setter, Setter, Action, Composer, Int) -> Unit
        private val rewardScreenCompiled = ::rewardScreen as (Int, Int, AdState, Action, Setter, Action, Composer, Int) -> Unit
        private val resultScreenCompiled =
            ::resultScreen as (Int, Difficulty, Int, Int, AdState, Action, Action, Action, Action, Action, Composer, Int) -> Unit
        /**
         * Composer::materialize turns a Modifier into the one a new layout node stores, resolving
         * composed modifiers in this composer's context.
         */
        private val materialize = Composer::materialize
        /**
         * One policy shared by every mutableStateOf in this file: writing a value that is == to
         * the current one triggers no recomposition.
         */
        private val structural = structuralEqualityPolicy<Any?>()

        /**
         * A null context becomes EmptyCoroutineContext. collectAsState always gets a changed word
         * of 0, so every slot is left empty and it compares its own arguments.
         */
        private fun collectAsState(flow: Flow<*>, initial: Any?, context: CoroutineContext?, composer: Composer, changed: Int, mask: Int) =
            (collectRef as (Flow<*>, Any?, CoroutineContext, Composer, Int) -> State<*>)(flow, initial, context ?: EmptyCoroutineContext, composer, 0)

        /**
         * LaunchedEffect starts block when this call first enters composition. It cancels and
         * restarts the block whenever key is unequal to the previous key; a new block passed with
         * the same key does not restart it.
         */
        private fun launchedEffect(composer: Composer, block: Block, key: Any?) =
            (launchedEffectRef as (Any?, Block, Composer, Int) -> Unit)(key, block, composer, 0)

        /**
         * DisposableEffect runs effect when it enters composition. When key changes it disposes
         * the previous result and runs effect again, and it disposes the result when the call
         * leaves composition.
         */
        private fun disposableEffect(key: Any?, effect: Setter, composer: Composer) =
            (disposableEffectRef as (Any?, Setter, Composer, Int) -> Unit)(key, effect, composer, 0)

        /**
         * Each ProvidedValue in values is visible to everything content composes; reads made
         * outside content still see the outer value.
         */
        private fun compositionLocalProvider(values: Array<Provided>, content: ComposableLambda, composer: Composer, changed: Int) =
            (providerRef as (Array<Provided>, ComposableLambda, Composer, Int) -> Unit)(values, content, composer, 0)

        /**
         * rememberComposableLambda keeps one lambda object in the slot at this position and swaps
         * block into it on each call. The true argument makes it tracked, so its callers recompose
         * when block changes.
         */
        private fun composableLambda(key: Int, block: Any, composer: Composer) =
            (::rememberComposableLambda as (Int, Boolean, Any, Composer, Int) -> ComposableLambda)(key, true, block, composer, 0)

        /**
         * The back callback is registered only while enabled is true. At other times a back press
         * goes to the next handler in line.
         */
        private fun backHandler(enabled: Boolean, onBack: Action, composer: Composer, changed: Int, mask: Int) =
            (::BackHandler as (Boolean, Action, Composer, Int) -> Unit)(enabled, onBack, composer, 0)

        private fun spacer(composer: Composer, modifier: Modifier) = (::Spacer as (Modifier, Composer, Int) -> Unit)(modifier, composer, 0)

        // Texts.text; of the arguments that the mask leaves to Text's defaults, these screens set none.
        private fun text(
            text: String, modifier: Modifier?, color: Long, fontSize: TextUnit, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: Any?,
            letterSpacing: Any, textDecoration: Any?, textAlign: Any?, lineHeight: Any, overflow: Int, softWrap: Boolean, maxLines: Int,
            minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int
        ) = (::materialText as (String, Modifier, Color, TextUnit, Any?, FontWeight?, Any?, TextUnit, Any?, Any?, TextUnit, Any, Boolean, Int, Int,
            Any?, Any, Composer, Int, Int) -> Unit)(
            text, modifier ?: Modifier, Color(color.toULong()), fontSize, null, fontWeight, null,
            if (mask and 0x80 != 0) TextUnit.Unspecified else letterSpacing as TextUnit, null, null,
            if (mask and 0x400 != 0) TextUnit.Unspecified else lineHeight as TextUnit, TextOverflow.Clip, true, Int.MAX_VALUE, 1, null,
            composer.consume(LocalTextStyle), composer, 0, 0
        )

        /**
         * Converts an Int to scaled pixels. The text helper takes TextUnit, so every font size and
         * line height below goes through here.
         */
        private fun sp(value: Int) = value.sp

        /**
         * RowScope weight with fill true: the node takes its share of the space the row has left
         * after the unweighted children. Each row here has just one weighted child, so that child
         * takes all of the leftover space.
         */
        private fun weight() = RowScopeInstance.run { Modifier.weight(1f, true) }

        private fun Composer.isSkipping() = skipping

        private fun Composer.localMap() = currentCompositionLocalMap

        // Updater.set for the compound key hash, whose test the callers make first.
        private fun setKeyHash(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) {
            // The hash is stored in the slot before the node is updated. On the next pass, the
            // rememberedValue() comparison made by the callers sees it and skips the update while
            // the hash stays the same.
            composer.updateRememberedValue(hash)
            composer.apply(value, setter)
        }

        // Ends a node or a replace group, as ComposerImpl.end(isNode) does.
        private fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

        // Ends a group, starts the next one and returns that group's first slot.
        private fun nextGroup(composer: Composer, isNode: Boolean, key: Int): Any? {
            composer.end(isNode)
            composer.startReplaceGroup(key)
            return composer.rememberedValue()
        }

        // The inlined Column and Row measure policies.
        private fun columnPolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int) =
            ColumnMeasurePolicy(vertical, horizontal)

        private fun rowPolicy(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int) =
            RowMeasurePolicy(horizontal, vertical)

        /**
         * Draws the screen that the remembered screen state holds, and gives it callbacks built
         * from that state, the difficulty state, the coroutine scope, repository or adManager.
         * Each pass reads the wallet, progress, ad-state, owned-theme and selected-theme states,
         * so an emission on any of those flows recomposes this function and the visible screen
         * with fresh values.
         */
        @JvmStatic
        fun gameNavigation(
            adManager: AdManager,
            repository: EconomyRepository,
            soundEnabled: Boolean,
            hapticsEnabled: Boolean,
            shineFlowEnabled: Boolean,
            musicTrack: MusicTrack,
            onSoundChange: Setter,
            onHapticsChange: Setter,
            onShineFlowChange: Setter,
            onMusicChange: Setter,
            composer: Composer,
            changed: Int
        ) {
            // This restart group must be closed by endRestartGroup below on every path, the skip
            // path included, or the slot table is left unbalanced.
            composer.startRestartGroup(1281745853)
            // A slot the caller already filled (either low bit set) is kept as is. Only an empty
            // slot is filled here: 4 when composer.changedInstance(adManager) is true, 2 otherwise. The blocks
            // below do the same for slots 1 to 9, e.g. soundEnabled in slot 2 gets 256 or 128.
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(adManager)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // repository's slot is tested with composer.changedInstance when the caller set bit 0x40 and
                // with composer.changed otherwise. Every repository test further down repeats the same
                // split, so both must change together.
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(repository) else composer.changedInstance(repository)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(soundEnabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(hapticsEnabled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(shineFlowEnabled)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(musicTrack)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSoundChange)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onHapticsChange)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onShineFlowChange)) 67108864 else 33554432)
            }
            val flags = if ((0x30000000 and changed) == 0) dirty or (if (composer.changedInstance(onMusicChange)) 536870912 else 268435456) else dirty
            // Each parameter has a 3-bit slot in changed/flags, starting at bit 1, so slot i
            // covers bits 1+3i to 3+3i. In the two low bits of a slot, 01 means the argument
            // compared equal and 10 means it differed. 0x12492493 selects bit 0 plus the low bit
            // of all ten slots. 306783378 (0x12492492) is that pattern with bit 0 clear, so the
            // body is skipped only when every argument compared equal, bit 0 is clear and
            // composer.getSkipping() returns true.
            if ((flags and 0x12492493) == 306783378 && composer.isSkipping()) {
                // Skipping keeps the scope, states and callbacks remembered on the last run, and
                // nothing below runs.
                composer.skipToGroupEnd()
            } else {
                var scopeHolder = composer.rememberedValue()
                val empty = Composer.Empty
                val emptyContext = EmptyCoroutineContext
                // The scope holder is created once and then reused. Every action that captures
                // scope also lists composer.changedInstance(scope) among its rebuild inputs.
                if (scopeHolder === empty) {
                    // The canceller is remembered in the slot, so the scope lives as long as this
                    // call stays in composition and is cancelled when the call leaves. Work that
                    // callbacks launch on it stops at that point too.
                    val createdScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                    val canceller = CompositionScopedCoroutineScopeCanceller(createdScope)
                    composer.updateRememberedValue(canceller)
                    scopeHolder = canceller
                }
                val scope = (scopeHolder as CompositionScopedCoroutineScopeCanceller).coroutineScope
                composer.startReplaceGroup(2105736138)
                val repositoryFlags = flags and 0x70
                // repositoryFlags is slot 1, bits 4-6. A value of 32 there means the caller saw
                // repository differ, so the effect is rebuilt at once. A value of 16 means it
                // compared equal, and without bit 0x40 no further test is made.
                val repositoryChanged = repositoryFlags == 32 || ((flags and 0x40) != 0 && composer.changedInstance(repository))
                var initHolder = composer.rememberedValue()
                if (repositoryChanged || initHolder === empty) {
                    initHolder = RepositoryInitEffect(repository, null)
                    composer.updateRememberedValue(initHolder)
                }
                val initBlock = initHolder as Block
                composer.end(false)
                // The effect is keyed on Unit, so it launches once when this call enters
                // composition. A RepositoryInitEffect rebuilt later sits in the slot but does not
                // restart the one already running.
                launchedEffect(composer, initBlock, Unit)
                // Zero wallet, default Progress and an empty set are the initial values handed to
                // collectAsState, so every screen below can read .value without a null check.
                val walletDefault = Wallet(0, 0, 0)
                val walletState = collectAsState(repository.walletFlow, walletDefault, null, composer, 0, 2)
                val progressDefault = Progress()
                val progressState = collectAsState(repository.progressFlow, progressDefault, null, composer, 0, 2)
                val adStateFlow = adManager.adState
                // adState starts from the flow's current value rather than a fixed default, so the
                // first frame already shows the live ad state.
                val adState = collectAsState(adStateFlow, adStateFlow.value, emptyContext, composer, 0, 0)
                val emptySet = emptySet<String>()
                val ownedState = collectAsState(repository.ownedThemes, emptySet, null, composer, 48, 2)
                // The selected theme id starts at a fixed preset id until the repository flow
                // emits. gameApp collects the same flow with the same default, so both start on
                // the same theme.
                val selectedState = collectAsState(repository.selectedThemeId, "obsidian", null, composer, 48, 2)
                composer.startReplaceGroup(2105748734)
                var screenHolder = composer.rememberedValue()
                val home = HomeScreen
                val policy = structural
                if (screenHolder === empty) {
                    // The screen state starts on HomeScreen. Because of the structural policy,
                    // setting it to an equal screen causes no recomposition.
                    screenHolder = mutableStateOf(home, policy)
                    composer.updateRememberedValue(screenHolder)
                }
                val screen = screenHolder as Holder
                var difficultyHolder = nextGroup(composer, false, 2105751004)
                if (difficultyHolder === empty) {
                    // Difficulty starts at NORMAL whenever this call enters composition afresh; it
                    // is not read from the repository.
                    difficultyHolder = mutableStateOf(Difficulty.NORMAL, policy)
                    composer.updateRememberedValue(difficultyHolder)
                }
                val difficulty = difficultyHolder as Holder
                var counterHolder = nextGroup(composer, false, 2105753551)
                if (counterHolder === empty) {
                    // gameCounter starts at 0 and goes only to AdRequestAction in the GameScreen
                    // branch.
                    counterHolder = mutableIntStateOf(0)
                    composer.updateRememberedValue(counterHolder)
                }
                val gameCounter = counterHolder as MutableIntState
                var todayHolder = nextGroup(composer, false, 2105755191)
                if (todayHolder === empty) {
                    // The epoch day is read once, when the slot is empty, and then reused. A
                    // session that runs past midnight therefore keeps comparing against the day it
                    // started on.
                    todayHolder = LocalDate.now().toEpochDay()
                    composer.updateRememberedValue(todayHolder)
                }
                val today = (todayHolder as Number).toLong()
                composer.end(false)
                // Any day other than lastDailyEpochDay offers the reward. For example, lastDailyEpochDay
                // 19000 with today 19001 gives true, and with today 19000 gives false.
                val rewardAvailable = (progressState.value as Progress).lastDailyEpochDay != today
                // False on HomeScreen and on every GameScreen. Only the other screens pass true
                // with onSystemBack to backHandler.
                val canGoBack = (screen.value as Screen) != home && !((screen.value as Screen) is GameScreen)
                composer.startReplaceGroup(2105766674)
                var backHolder = composer.rememberedValue()
                if (backHolder === empty) {
                    // This action is remembered once and has no rebuild inputs. screen is itself a
                    // remembered state, so the action always writes into the same holder.
                    backHolder = SetStateAction(screen, 13)
                    composer.updateRememberedValue(backHolder)
                }
                val onSystemBack = backHolder as Action
                composer.end(false)
                // The back handler is active only while canGoBack is true. On HomeScreen and on
                // GameScreen a back press goes on to the next handler.
                backHandler(canGoBack, onSystemBack, composer, 48, 0)
                val current = screen.value as Screen
                // Each branch opens its own replace group under its own key. Moving to another
                // screen therefore drops the old screen's remembered callbacks and builds the new
                // screen's from scratch.
                if (current == home) {
                    composer.startReplaceGroup(2105778750)
                    // homeScreen gets highestWave as its first value and totalWavesCleared as its
                    // second, followed by coins and then gems.
                    val bestScore = (progressState.value as Progress).highestWave
                    val gamesPlayed = (progressState.value as Progress).totalWavesCleared
                    val balance = (walletState.value as Wallet).coins
                    val gems = (walletState.value as Wallet).gems
                    composer.startReplaceGroup(2105786297)
                    // LaunchRewardAction is rebuilt only when scope or repository changes. It also
                    // captures today, which stays fixed for the life of its own slot, so today is
                    // not a rebuild input.
                    val claimChanged = composer.changedInstance(scope) or (repositoryFlags == 32 || ((flags and 0x40) != 0 && composer.changedInstance(repository)))
                    var claimHolder = composer.rememberedValue()
                    if (claimChanged || claimHolder === empty) {
                        claimHolder = LaunchRewardAction(scope, repository, today)
                        composer.updateRememberedValue(claimHolder)
                    }
                    val onClaim = claimHolder as Action
                    var playHolder = nextGroup(composer, false, 2105788396)
                    if (playHolder === empty) {
                        playHolder = SetStateAction(screen, 5)
                        composer.updateRememberedValue(playHolder)
                    }
                    val onPlay = playHolder as Action
                    var statsHolder = nextGroup(composer, false, 2105790086)
                    if (statsHolder === empty) {
                        statsHolder = SetStateAction(screen, 7)
                        composer.updateRememberedValue(statsHolder)
                    }
                    val onStats = statsHolder as Action
                    var shopHolder = nextGroup(composer, false, 2105791755)
                    if (shopHolder === empty) {
                        shopHolder = SetStateAction(screen, 8)
                        composer.updateRememberedValue(shopHolder)
                    }
                    val onShop = shopHolder as Action
                    var themesHolder = nextGroup(composer, false, 2105793480)
                    if (themesHolder === empty) {
                        themesHolder = SetStateAction(screen, 9)
                        composer.updateRememberedValue(themesHolder)
                    }
                    val onThemes = themesHolder as Action
                    var settingsHolder = nextGroup(composer, false, 2105795178)
                    if (settingsHolder === empty) {
                        settingsHolder = SetStateAction(screen, 10)
                        composer.updateRememberedValue(settingsHolder)
                    }
                    val onSettings = settingsHolder as Action
                    var bonusHolder = nextGroup(composer, false, 2105796905)
                    if (bonusHolder === empty) {
                        bonusHolder = SetStateAction(screen, 11)
                        composer.updateRememberedValue(bonusHolder)
                    }
                    val onBonus = bonusHolder as Action
                    composer.end(false)
                    // 920125440 is 0x36D80000, which puts 0b11 in slots 6 to 9 (onPlay through
                    // onThemes), and 54 does the same for slots 10 and 11 (onSettings and
                    // onBonus). 0b11 includes the compared-equal bit that the skip tests read, and
                    // a nonzero slot is taken as given rather than compared. onClaim in slot 5 is
                    // left at 0, so homeScreen compares it itself.
                    homeScreenCompiled(bestScore, gamesPlayed, balance, gems, rewardAvailable, onClaim, onPlay, onStats, onShop, onThemes, onSettings, onBonus, composer, 920125440, 54)
                    composer.end(false)
                } else if (current == StatsScreen) {
                    composer.startReplaceGroup(2105799204)
                    val progress = progressState.value as Progress
                    val balance = (walletState.value as Wallet).coins
                    val gems = (walletState.value as Wallet).gems
                    val ownedCount = (ownedState.value as Set<*>).size
                    composer.startReplaceGroup(2105804742)
                    var statsBackHolder = composer.rememberedValue()
                    if (statsBackHolder === empty) {
                        statsBackHolder = SetStateAction(screen, 12)
                        composer.updateRememberedValue(statsBackHolder)
                    }
                    val onStatsBack = statsBackHolder as Action
                    composer.end(false)
                    // 24576 is 0x6000, which puts 0b11 in slot 4, onStatsBack. The four data
                    // arguments are left at 0 for statsScreen to compare.
                    statsScreenCompiled(progress, balance, gems, ownedCount, onStatsBack, composer, 24576)
                    composer.end(false)
                } else if (current == DifficultyScreen) {
                    composer.startReplaceGroup(2105807052)
                    composer.startReplaceGroup(2105808265)
                    var selectHolder = composer.rememberedValue()
                    if (selectHolder === empty) {
                        // StateFunction captures both the difficulty and screen states and has no
                        // rebuild inputs, because both holders stay fixed for the life of this
                        // call.
                        selectHolder = StateFunction(difficulty, screen)
                        composer.updateRememberedValue(selectHolder)
                    }
                    val onSelect = selectHolder as Setter
                    var difficultyBackHolder = nextGroup(composer, false, 2105812838)
                    if (difficultyBackHolder === empty) {
                        difficultyBackHolder = SetStateAction(screen, 14)
                        composer.updateRememberedValue(difficultyBackHolder)
                    }
                    val onDifficultyBack = difficultyBackHolder as Action
                    composer.end(false)
                    // 54 puts 0b11 in slots 0 and 1, the two remembered callbacks.
                    difficultyScreenCompiled(onSelect, onDifficultyBack, composer, 54)
                    composer.end(false)
                } else if (current == ShopScreen) {
                    composer.startReplaceGroup(2105814940)
                    val balance = (walletState.value as Wallet).coins
                    val gems = (walletState.value as Wallet).gems
                    composer.startReplaceGroup(2105818044)
                    // Kotlin's or, unlike ||, evaluates both sides, so
                    // composer.changedInstance(scope) runs on every pass. Each such call reads and
                    // writes a slot of its own, and skipping it on some passes would shift every
                    // slot after it.
                    val buyChanged = composer.changedInstance(scope) or (repositoryFlags == 32 || ((flags and 0x40) != 0 && composer.changedInstance(repository)))
                    var buyHolder = composer.rememberedValue()
                    if (buyChanged || buyHolder === empty) {
                        // CoroutineLauncherAction is built with 2 here, with 0 for onSpend and
                        // with 1 for onSave. Each one is rebuilt when scope or repository changes.
                        buyHolder = CoroutineLauncherAction(scope, repository, 2)
                        composer.updateRememberedValue(buyHolder)
                    }
                    val onBuy = buyHolder as Action
                    var shopBackHolder = nextGroup(composer, false, 2105820230)
                    if (shopBackHolder === empty) {
                        shopBackHolder = SetStateAction(screen, 15)
                        composer.updateRememberedValue(shopBackHolder)
                    }
                    val onShopBack = shopBackHolder as Action
                    composer.end(false)
                    // 3072 is 0xC00, which puts 0b11 only in slot 3, onShopBack. onBuy in slot 2
                    // can be rebuilt, so it is left for shopScreen to compare.
                    shopScreenCompiled(balance, gems, onBuy, onShopBack, composer, 3072)
                    composer.end(false)
                } else if (current == ThemesScreen) {
                    composer.startReplaceGroup(2105822567)
                    val gems = (walletState.value as Wallet).gems
                    val owned = ownedState.value as Set<String>
                    val selectedId = selectedState.value as String
                    composer.startReplaceGroup(2105826768)
                    val buyChanged = composer.changedInstance(scope) or (repositoryFlags == 32 || ((flags and 0x40) != 0 && composer.changedInstance(repository)))
                    var buyHolder = composer.rememberedValue()
                    if (buyChanged || buyHolder === empty) {
                        buyHolder = ThemeCallback(scope, repository, 0)
                        composer.updateRememberedValue(buyHolder)
                    }
                    val onBuyTheme = buyHolder as Setter
                    composer.end(false)
                    composer.startReplaceGroup(2105829670)
                    val equipChanged = composer.changedInstance(scope) or (repositoryFlags == 32 || ((flags and 0x40) != 0 && composer.changedInstance(repository)))
                    var equipHolder = composer.rememberedValue()
                    if (equipChanged || equipHolder === empty) {
                        equipHolder = ThemeCallback(scope, repository, 1)
                        composer.updateRememberedValue(equipHolder)
                    }
                    val onEquipTheme = equipHolder as Setter
                    var themesBackHolder = nextGroup(composer, false, 2105833158)
                    if (themesBackHolder === empty) {
                        themesBackHolder = SetStateAction(screen, 16)
                        composer.updateRememberedValue(themesBackHolder)
                    }
                    val onThemesBack = themesBackHolder as Action
                    composer.end(false)
                    // 196608 is 0x30000, which puts 0b11 in slot 5, onThemesBack. gems, owned,
                    // selectedId and the two theme callbacks are compared by themesScreen.
                    themesScreen(gems, owned, selectedId, onBuyTheme, onEquipTheme, onThemesBack, composer, 196608)
                    composer.end(false)
                } else if (current == SettingsScreen) {
                    composer.startReplaceGroup(2105835514)
                    composer.startReplaceGroup(2105844710)
                    var settingsBackHolder = composer.rememberedValue()
                    if (settingsBackHolder === empty) {
                        settingsBackHolder = SetStateAction(screen, 2)
                        composer.updateRememberedValue(settingsBackHolder)
                    }
                    val onSettingsBack = settingsBackHolder as Action
                    composer.end(false)
                    // flags shr 6 moves every slot down two places, because soundEnabled is slot 2
                    // here and slot 0 in settingsScreen; each mask keeps one moved slot. For
                    // example, soundEnabled differing sets 256 here, which becomes 4 in slot 0
                    // after the shift. 0x6000000 puts 0b11 in slot 8, onSettingsBack.
                    val shifted = flags shr 6
                    settingsScreenCompiled(
                        soundEnabled, hapticsEnabled, shineFlowEnabled, musicTrack, onSoundChange, onHapticsChange,
                        onShineFlowChange, onMusicChange, onSettingsBack, composer,
                        (shifted and 0xe) or 0x6000000 or (shifted and 0x70) or (shifted and 0x380) or
                            (shifted and 0x1c00) or (0xe000 and shifted) or (shifted and 0x70000) or
                            (0x380000 and shifted) or (shifted and 0x1c00000)
                    )
                    composer.end(false)
                } else if (current == RewardScreen) {
                    composer.startReplaceGroup(2105847032)
                    val balance = (walletState.value as Wallet).coins
                    val gems = (walletState.value as Wallet).gems
                    val adStateValue = adState.value as AdState
                    composer.startReplaceGroup(2105851232)
                    // adManager is the only input of the load action, so only a change to it
                    // rebuilds the action. The number passed to ReloadAdsAction differs per
                    // screen: 0 here, 1 in GameScreen and 2 in ResultScreen.
                    val loadChanged = composer.changedInstance(adManager)
                    var loadHolder = composer.rememberedValue()
                    if (loadChanged || loadHolder === empty) {
                        loadHolder = ReloadAdsAction(adManager, 0)
                        composer.updateRememberedValue(loadHolder)
                    }
                    val onLoadAd = loadHolder as Action
                    composer.end(false)
                    composer.startReplaceGroup(2105852647)
                    // The watch callback captures adManager, scope and repository, so a change to
                    // any one of them rebuilds it.
                    val watchChanged = composer.changedInstance(adManager) or composer.changedInstance(scope) or
                        (repositoryFlags == 32 || ((flags and 0x40) != 0 && composer.changedInstance(repository)))
                    var watchHolder = composer.rememberedValue()
                    if (watchChanged || watchHolder === empty) {
                        watchHolder = RewardCallback(adManager, scope, repository, 0)
                        composer.updateRememberedValue(watchHolder)
                    }
                    val onWatchAd = watchHolder as Setter
                    var rewardBackHolder = nextGroup(composer, false, 2105854182)
                    if (rewardBackHolder === empty) {
                        rewardBackHolder = SetStateAction(screen, 3)
                        composer.updateRememberedValue(rewardBackHolder)
                    }
                    val onRewardBack = rewardBackHolder as Action
                    composer.end(false)
                    // 196608 puts 0b11 in slot 5, onRewardBack. The two ad callbacks in slots 3
                    // and 4 are compared by rewardScreen.
                    rewardScreenCompiled(balance, gems, adStateValue, onLoadAd, onWatchAd, onRewardBack, composer, 196608)
                    composer.end(false)
                } else if (current is GameScreen) {
                    composer.startReplaceGroup(2105857411)
                    // wave and attempt are read from the GameScreen instance held in screen, not
                    // from repository state.
                    val wave = current.wave
                    val difficultyValue = difficulty.value as Difficulty
                    val balance = (walletState.value as Wallet).coins
                    val gems = (walletState.value as Wallet).gems
                    val adStateValue = adState.value as AdState
                    composer.startReplaceGroup(2105864800)
                    val loadChanged = composer.changedInstance(adManager)
                    var loadHolder = composer.rememberedValue()
                    if (loadChanged || loadHolder === empty) {
                        loadHolder = ReloadAdsAction(adManager, 1)
                        composer.updateRememberedValue(loadHolder)
                    }
                    val onLoadAd = loadHolder as Action
                    composer.end(false)
                    composer.startReplaceGroup(2105866229)
                    val rewardChanged = composer.changedInstance(adManager) or composer.changedInstance(scope) or
                        (repositoryFlags == 32 || ((flags and 0x40) != 0 && composer.changedInstance(repository)))
                    var rewardHolder = composer.rememberedValue()
                    if (rewardChanged || rewardHolder === empty) {
                        rewardHolder = RewardCallback(adManager, scope, repository, 1)
                        composer.updateRememberedValue(rewardHolder)
                    }
                    val onReward = rewardHolder as Setter
                    composer.end(false)
                    // The tutorial is offered only on wave 1 and only while tutorialSeen is false.
                    val continueAvailable = !(progressState.value as Progress).tutorialSeen && current.wave == 1
                    composer.startReplaceGroup(2105871834)
                    val spendChanged = composer.changedInstance(scope) or (repositoryFlags == 32 || ((flags and 0x40) != 0 && composer.changedInstance(repository)))
                    var spendHolder = composer.rememberedValue()
                    if (spendChanged || spendHolder === empty) {
                        spendHolder = CoroutineLauncherAction(scope, repository, 0)
                        composer.updateRememberedValue(spendHolder)
                    }
                    val onSpend = spendHolder as Action
                    composer.end(false)
                    composer.startReplaceGroup(2105874469)
                    // AdRequestAction captures current, so it is rebuilt whenever the screen
                    // instance or adManager changes.
                    val finishChanged = composer.changedInstance(current) or composer.changedInstance(adManager)
                    var finishHolder = composer.rememberedValue()
                    if (finishChanged || finishHolder === empty) {
                        finishHolder = AdRequestAction(adManager, gameCounter, current, screen, difficulty)
                        composer.updateRememberedValue(finishHolder)
                    }
                    val onFinish = finishHolder as Action
                    composer.end(false)
                    composer.startReplaceGroup(2105888911)
                    // StateUpdateAction also captures current and is rebuilt with it.
                    val exitChanged = composer.changedInstance(current)
                    var exitHolder = composer.rememberedValue()
                    if (exitChanged || exitHolder === empty) {
                        exitHolder = StateUpdateAction(current, screen, 0)
                        composer.updateRememberedValue(exitHolder)
                    }
                    val onExit = exitHolder as Action
                    var quitHolder = nextGroup(composer, false, 2105891686)
                    if (quitHolder === empty) {
                        quitHolder = SetStateAction(screen, 4)
                        composer.updateRememberedValue(quitHolder)
                    }
                    val onQuit = quitHolder as Action
                    // In the second changed word of the call below, 24576 puts 0b11 in that word's
                    // slot 4. That slot belongs to the fifteenth argument, onQuit, which is
                    // remembered with no rebuild inputs.
                    composer.end(false)
                    // (flags shl 12) and 0x70000 moves repository's slot (bits 4-6) to slot 5
                    // (bits 16-18), its position in UiComponentsKt.GameScreen, and 0x40000 also sets that
                    // slot's top bit. (flags shl 15) and 0x70000000 moves shineFlowEnabled's slot
                    // (bits 13-15) to slot 9 (bits 28-30). Every other argument goes in with an
                    // empty slot. Reordering either parameter list breaks these shifts.
                    UiComponentsKt.GameScreen(
                        wave, current.attempt, difficultyValue, balance, gems, repository, adStateValue, onLoadAd,
                        onReward, shineFlowEnabled, continueAvailable, onSpend, onFinish, onExit, onQuit, composer,
                        ((flags shl 12) and 0x70000) or 0x40000 or ((flags shl 15) and 0x70000000), 24576
                    )
                    composer.end(false)
                } else {
                    // Any screen value that matches none of the branches above and is not a
                    // ResultScreen ends in NoWhenBranchMatchedException, so a new Screen type
                    // needs its own branch here.
                    if (current !is ResultScreen) {
                        composer.startReplaceGroup(2105780761)
                        composer.end(false)
                        throw NoWhenBranchMatchedException()
                    }
                    composer.startReplaceGroup(2105894153)
                    val score = current.score
                    val difficultyValue = difficulty.value as Difficulty
                    val balance = (walletState.value as Wallet).coins
                    val gems = (walletState.value as Wallet).gems
                    val adStateValue = adState.value as AdState
                    composer.startReplaceGroup(2105900288)
                    val loadChanged = composer.changedInstance(adManager)
                    var loadHolder = composer.rememberedValue()
                    if (loadChanged || loadHolder === empty) {
                        loadHolder = ReloadAdsAction(adManager, 2)
                        composer.updateRememberedValue(loadHolder)
                    }
                    val onLoadAd = loadHolder as Action
                    composer.end(false)
                    composer.startReplaceGroup(2105901691)
                    // The results reward action captures adManager, scope and repository. Both
                    // changedInstance calls run on every pass, before the repository test, so the
                    // number of slots read stays the same.
                    val adChanged = composer.changedInstance(adManager) or composer.changedInstance(scope)
                    val rewardChanged = (repositoryFlags == 32 || ((flags and 0x40) != 0 && composer.changedInstance(repository))) or adChanged
                    var rewardHolder = composer.rememberedValue()
                    if (rewardChanged || rewardHolder === empty) {
                        rewardHolder = LaunchAction(adManager, scope, repository)
                        composer.updateRememberedValue(rewardHolder)
                    }
                    val onReward = rewardHolder as Action
                    composer.end(false)
                    composer.startReplaceGroup(2105902972)
                    val saveChanged = composer.changedInstance(scope) or (repositoryFlags == 32 || ((flags and 0x40) != 0 && composer.changedInstance(repository)))
                    var saveHolder = composer.rememberedValue()
                    if (saveChanged || saveHolder === empty) {
                        saveHolder = CoroutineLauncherAction(scope, repository, 1)
                        composer.updateRememberedValue(saveHolder)
                    }
                    val onSave = saveHolder as Action
                    composer.end(false)
                    composer.startReplaceGroup(2105905224)
                    // MultiAction captures the current ResultScreen and is rebuilt when that
                    // instance changes.
                    val resultChanged = composer.changedInstance(current)
                    var resultHolder = composer.rememberedValue()
                    if (resultChanged || resultHolder === empty) {
                        resultHolder = MultiAction(current, 6, screen)
                        composer.updateRememberedValue(resultHolder)
                    }
                    val onResult = resultHolder as Action
                    var homeHolder = nextGroup(composer, false, 2105907782)
                    if (homeHolder === empty) {
                        homeHolder = SetStateAction(screen, 6)
                        composer.updateRememberedValue(homeHolder)
                    }
                    val onHome = homeHolder as Action
                    composer.end(false)
                    // 805306368 is 0x30000000, which puts 0b11 in slot 9, onHome. The other
                    // callbacks are compared by resultScreen.
                    resultScreenCompiled(score, difficultyValue, balance, gems, adStateValue, onLoadAd, onReward, onSave, onResult, onHome, composer, 805306368)
                    composer.end(false)
                }
            }
            // endRestartGroup returns null when nothing this body read can invalidate it.
            // Otherwise the scope is given MainScreenLambda, built from the same arguments and the
            // caller's own changed word, for rerunning this call on invalidation.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(MainScreenLambda(
                    adManager, repository, soundEnabled, hapticsEnabled, shineFlowEnabled, musicTrack,
                    onSoundChange, onHapticsChange, onShineFlowChange, onMusicChange, changed
                ) as Restart)
            }
        }

        /**
         * Draws a 40-unit box given a tile surface by ThemeSurfaces.tileSurface from theme and the
         * active and pressed flags, with label centred inside it in 18 sp semi-bold text.
         */
        @JvmStatic
        fun styleChip(theme: GameTheme, label: String, active: Boolean, pressed: Boolean, composer: Composer, changed: Int) {
            composer.startRestartGroup(221535111)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(theme)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(label)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(active)) 256 else 128)
            }
            val flags = if ((changed and 0xc00) == 0) dirty or (if (composer.changed(pressed)) 2048 else 1024) else dirty
            // With four parameters, 0x493 selects bit 0 and the low bit of each slot. 1170 (0x492)
            // is the all-equal pattern with bit 0 clear.
            if ((flags and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val modifier = ThemeSurfaces.tileSurface(Modifier.size(40.dp), theme, active, pressed, false, false, theme.selectAmber)
                // Box policy with Center alignment places the text in the middle of the square.
                // The false argument leaves the child's minimum constraints at zero.
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val compositeKey = composer.compoundKeyHash
                val locals = composer.localMap()
                val nodeModifier = materialize(composer, modifier)
                val factory = ComposeUiNode.Constructor
                // A layout node is built in a fixed order: startReusableNode; createNode when
                // inserting or useNode when reusing; the measure policy, the locals, the key hash
                // and the modifier; then the children; and end(true) to close it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                setNodeValue(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                setNodeValue(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
                val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                // composer.inserting is tested first, so a new node gets the hash without the slot
                // being read. On a reused node the stored hash decides.
                if (composer.inserting || composer.rememberedValue() != compositeKey) {
                    setKeyHash(compositeKey, composer, compositeKey, setCompositeKey)
                }
                setNodeValue(composer, ComposeUiNode.SetModifier, nodeModifier)
                val fontSize = sp(18)
                val weight = FontWeight.SemiBold
                // ((flags shr 3) and 0xe) moves label's slot (bits 4-6) to slot 0 of text, where
                // label is the first argument.
                text(label, null, theme.textPrimary, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    ((flags shr 3) and 0xe) or 0x30c00, 0, 131026)
                // end(true) closes the box node opened by startReusableNode above.
                composer.end(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(StyleChipContent(theme, label, active, pressed, changed) as Restart)
            }
        }

        /**
         * Draws one theme card: a padded panel whose top row holds the theme's name and blurb
         * beside a status label, with a themePreview of the card's theme below it. Clicks go to a
         * ThemeCardClick built from owned, onEquip and onBuy.
         */
        @JvmStatic
        fun themeCard(theme: GameTheme, owned: Boolean, equipped: Boolean, affordable: Boolean, onBuy: Action, onEquip: Action, composer: Composer, changed: Int) {
            composer.startRestartGroup(-589828145)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(theme)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(owned)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(equipped)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(affordable)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBuy)) 16384 else 8192)
            }
            val flags = if ((0x30000 and changed) == 0) dirty or (if (composer.changedInstance(onEquip)) 131072 else 65536) else dirty
            // With six parameters, 0x12493 selects bit 0 and the low bit of each slot. 74898
            // (0x12492) is the all-equal pattern with bit 0 clear.
            if ((flags and 0x12493) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The panel, text and label colours come from the theme provided by
                // GameThemes.localTheme, while the preview below draws the card's own theme. Every
                // card therefore sits in the active style and shows its own.
                val currentTheme = composer.consume(GameThemes.localTheme)
                val companion = Modifier
                val cardPadding = 16f
                val fill = Modifier.fillMaxWidth()
                val cardModifier = ThemeSurfaces.panelSurface(fill, currentTheme, cardPadding)
                // A card can be clicked when its theme is owned or affordable. An unowned theme
                // the player cannot afford is still shown, but its click is disabled.
                val clickEnabled = owned || affordable
                composer.startReplaceGroup(-1053673333)
                // The click is rebuilt when owned, onEquip or onBuy compared different, which
                // shows as 32, 131072 and 16384 in their slots. equipped and affordable are not
                // captured, so changes to them do not rebuild it.
                val clickChanged = (if ((flags and 0x70) == 32) 1 else 0) or
                    (if ((flags and 0x70000) == 131072) 1 else 0) or
                    (if ((flags and 0xe000) == 16384) 1 else 0)
                var clickHolder = composer.rememberedValue()
                if (clickChanged != 0 || clickHolder === Composer.Empty) {
                    clickHolder = ThemeCardClick(owned, onEquip, onBuy)
                    composer.updateRememberedValue(clickHolder)
                }
                val onClick = clickHolder as Action
                composer.end(false)
                // padding wraps the clickable panel, so the surface and the touch area cover the
                // whole card, its 16-unit inner padding included.
                val columnModifier = padding(clickable(cardModifier, clickEnabled, onClick, 6), cardPadding)
                val vertical = Arrangement.Top
                val start = Alignment.Start
                val columnPolicy = columnPolicy(vertical, start, composer, 0)
                val columnKey = composer.compoundKeyHash
                val columnLocals = composer.localMap()
                val columnNodeModifier = materialize(composer, columnModifier)
                val factory = ComposeUiNode.Constructor
                // Outer column node. The row and the inner column opened below nest inside it, and
                // the three end(true) calls close them in reverse order.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                setNodeValue(composer, setMeasurePolicy, columnPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                setNodeValue(composer, setLocals, columnLocals)
                val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    setKeyHash(columnKey, composer, columnKey, setCompositeKey)
                }
                val setModifier = ComposeUiNode.SetModifier
                setNodeValue(composer, setModifier, columnNodeModifier)
                val rowPolicy = rowPolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
                val rowKey = composer.compoundKeyHash
                val rowLocals = composer.localMap()
                val rowNodeModifier = materialize(composer, fill)
                // Row inside the column. SpaceBetween puts the name-and-blurb column at the start
                // and the status label at the end.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                setNodeValue(composer, setMeasurePolicy, rowPolicy)
                setNodeValue(composer, setLocals, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    setKeyHash(rowKey, composer, rowKey, setCompositeKey)
                }
                setNodeValue(composer, setModifier, rowNodeModifier)
                val weightModifier = weight()
                val textPolicy = columnPolicy(vertical, start, composer, 0)
                val textKey = composer.compoundKeyHash
                val textLocals = composer.localMap()
                val textNodeModifier = materialize(composer, weightModifier)
                // Inner column for the name and blurb. It is weighted to take the row's spare
                // width and is closed by the first end(true) below.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                setNodeValue(composer, setMeasurePolicy, textPolicy)
                setNodeValue(composer, setLocals, textLocals)
                if (composer.inserting || composer.rememberedValue() != textKey) {
                    setKeyHash(textKey, composer, textKey, setCompositeKey)
                }
                setNodeValue(composer, setModifier, textNodeModifier)
                val titleSize = sp(15)
                val bold = FontWeight.Bold
                // In text's mask, bit 0x80 replaces letterSpacing with TextUnit.Unspecified and
                // bit 0x400 does the same for lineHeight. 131026 (0x1FFD2) has both bits set, so
                // the 0L placeholders are never read as sizes. 130034 (0x1FBF2), used for the
                // blurb below, clears 0x400, which is how its 16 sp lineHeight gets through.
                text(theme.displayName, null, currentTheme.textPrimary, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026)
                spacer(composer, height(companion, 2f))
                val bodySize = sp(12)
                val lineHeight = sp(16)
                text(theme.blurb, null, currentTheme.textDim, bodySize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6,
                    130034)
                // Closes the inner column; the spacer and label that follow belong to the row.
                composer.end(true)
                spacer(composer, Modifier.width(10.dp))
                // equipped is tested before owned, so an equipped theme shows EQUIPPED even though
                // it is owned too. An unowned theme shows its tier's threshold, with an extra
                // marker when it is not affordable.
                val label: String
                if (equipped) {
                    label = "EQUIPPED"
                } else if (owned) {
                    label = "EQUIP"
                } else {
                    // tierThresholds[tier] throws if tier is outside the array.
                    val tier = theme.tier
                    label = if (affordable) "${GameThemes.tierThresholds[tier]}\ud83d\udc8e" else "${GameThemes.tierThresholds[tier]}\ud83d\udc8e \ud83d\udd12"
                }
                val equippedColor = currentTheme.glowCyan
                // Owned and equipped labels use glowCyan. Unowned labels use selectAmber
                // when affordable and textDim when not.
                text(label, null, if (!equipped && !owned) (if (affordable) currentTheme.selectAmber else currentTheme.textDim) else equippedColor, sp(12), null, bold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199680, 0, 131026)
                // Closes the row. The spacer and preview that follow are children of the outer
                // column, which the last end(true) closes.
                composer.end(true)
                spacer(composer, height(companion, 14f))
                // flags and 0xe passes the card's theme slot on unchanged as the preview's slot 0,
                // so a theme that compared equal here is not compared again.
                themePreview(theme, composer, flags and 0xe)
                composer.end(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ThemeCardContent(theme, owned, equipped, affordable, onBuy, onEquip, changed) as Restart)
            }
        }

        /**
         * Draws a 74-unit-tall strip over theme's bgDeep with 12-unit rounded corners and a
         * gradient surface. The strip holds three style chips, a flexible gap and an accent text,
         * so the card shows its theme without applying it.
         */
        @JvmStatic
        fun themePreview(theme: GameTheme, composer: Composer, changed: Int) {
            composer.startRestartGroup(628695045)
            val dirty = if ((changed and 6) == 0) (if (composer.changed(theme)) 4 else 2) or changed else changed
            // Bit 0 clear and theme compared equal give (dirty and 3) == 2. Only then, and only
            // when composer.getSkipping() is true, is the preview skipped.
            if ((dirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val previewHeight = 74f
                val base = height(Modifier.fillMaxWidth(), previewHeight)
                val shape = rounded(12f)
                val modifier = padding(ThemeSurfaces.gradientSurface(background(base, Color(theme.bgDeep.toULong()),
                    shape), theme), 14f, 0.0f, 2)
                val rowPolicy = rowPolicy(spacedBy(16f), Alignment.CenterVertically, composer, 54)
                val compositeKey = composer.compoundKeyHash
                val locals = composer.localMap()
                val nodeModifier = materialize(composer, modifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                setNodeValue(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy)
                setNodeValue(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
                val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKey) {
                    setKeyHash(compositeKey, composer, compositeKey, setCompositeKey)
                }
                setNodeValue(composer, ComposeUiNode.SetModifier, nodeModifier)
                // 0xdb0 puts 0b11 in slots 1 to 3, the literal label, active and pressed
                // arguments, and slot 0 carries theme's state over from this call. Each chip can
                // therefore skip whenever theme compared equal.
                val chipFlags = (dirty and 0xe) or 0xdb0
                // The three chips show the same theme in its idle, active and pressed tile states.
                styleChip(theme, "\u03b1", false, false, composer, chipFlags)
                styleChip(theme, "\u03b2", true, false, composer, chipFlags)
                styleChip(theme, "\u03b3", false, true, composer, chipFlags)
                // The weighted spacer takes all leftover width and pushes the text to the end of
                // the row.
                spacer(composer, weight())
                val fontSize = sp(13)
                val bold = FontWeight.Bold
                text("target \u03b4", null, theme.glowCyan, fontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199686, 0, 131026)
                composer.end(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(RestartLambda(theme, changed, 1) as Restart)
            }
        }

        /**
         * Sets up the app's long-lived objects and settings in remembered slots, then composes the
         * content lambda built from OptionsPanel with the resolved theme and the sound manager
         * provided as composition locals.
         */
        @JvmStatic
        fun gameApp(adManager: AdManager, composer: Composer, changed: Int) {
            composer.startRestartGroup(2010010372)
            val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(adManager)) 4 else 2) or changed else changed
            // The body runs unless adManager compared equal (slot 0 low bits are 10 binary, i.e.
            // dirty and 3 == 2) and composer.getSkipping() returns true.
            if ((dirty and 3) != 2 || !composer.isSkipping()) {
                // The context is read on every run of the body, but the objects built from it are
                // remembered, so it is used for construction only on the first run.
                val context = composer.consume(LocalContext)
                composer.startReplaceGroup(-138529913)
                var repositoryHolder = composer.rememberedValue()
                val empty = Composer.Empty
                if (repositoryHolder === empty) {
                    val lock = EconomyDb.LOCK
                    // EconomyDb.instance is checked once without the lock and again inside it. A
                    // thread that waited for the lock therefore uses the database another thread
                    // just built instead of building a second one.
                    var database = EconomyDb.instance
                    if (database == null) {
                        database = synchronized(lock) {
                            var existing = EconomyDb.instance
                            if (existing == null) {
                                val applicationContext = context.applicationContext
                                // Room gets the application context, not the current one, so the
                                // process-wide database holds no reference to a screen that may be
                                // destroyed.
                                val builder = Room.databaseBuilder(applicationContext, EconomyDb::class.java, "shinewave.db")
                                // All three migrations are registered before build() builds the
                                // instance.
                                builder.addMigrations(EconomyDb.firstMigration, EconomyDb.secondMigration, EconomyDb.thirdMigration)
                                val created = builder.build()
                                EconomyDb.instance = created
                                existing = created
                            }
                            existing
                        }
                    }
                    // The repository is remembered per call position, but every instance wraps the
                    // one shared database.
                    repositoryHolder = EconomyRepository(database)
                    composer.updateRememberedValue(repositoryHolder)
                }
                val repository = repositoryHolder as EconomyRepository
                var soundHolder = nextGroup(composer, false, -138527569)
                if (soundHolder === empty) {
                    soundHolder = SoundManager(context)
                    composer.updateRememberedValue(soundHolder)
                }
                val soundManager = soundHolder as SoundManager
                composer.end(false)
                val selectedState = collectAsState(repository.selectedThemeId, "obsidian", null, composer, 48, 2)
                val selectedId = selectedState.value as String
                var found: GameTheme? = null
                // A linear search: the first preset whose id equals the stored id is used.
                for (candidate in ThemePresets.presets) {
                    if ((candidate as GameTheme).id == selectedId) {
                        found = candidate
                        break
                    }
                }
                // An id that matches no preset falls back to ThemePresets.oledPreset rather than
                // failing.
                val theme = found ?: ThemePresets.oledPreset
                composer.startReplaceGroup(-138518852)
                var prefsHolder = composer.rememberedValue()
                if (prefsHolder === empty) {
                    // Mode 0 is Context.MODE_PRIVATE. The preferences object is remembered, and
                    // each of the four states below reads its starting value from it only once,
                    // when its slot is empty.
                    prefsHolder = context.getSharedPreferences("settings", 0)
                    composer.updateRememberedValue(prefsHolder)
                }
                val preferences = prefsHolder as SharedPreferences
                var sfxHolder = nextGroup(composer, false, -138515893)
                if (sfxHolder === empty) {
                    // Each flag defaults to true when its key has never been written.
                    sfxHolder = mutableStateOf(preferences.getBoolean("sfx", true), structural)
                    composer.updateRememberedValue(sfxHolder)
                }
                val sfx = sfxHolder as Holder
                var shineFlowHolder = nextGroup(composer, false, -138513263)
                if (shineFlowHolder === empty) {
                    shineFlowHolder = mutableStateOf(preferences.getBoolean("shineFlow", true), structural)
                    composer.updateRememberedValue(shineFlowHolder)
                }
                val shineFlow = shineFlowHolder as Holder
                var hapticsHolder = nextGroup(composer, false, -138510513)
                if (hapticsHolder === empty) {
                    hapticsHolder = mutableStateOf(preferences.getBoolean("haptics", true), structural)
                    composer.updateRememberedValue(hapticsHolder)
                }
                val haptics = hapticsHolder as Holder
                var musicHolder = nextGroup(composer, false, -138507819)
                if (musicHolder === empty) {
                    // A stored name that matches no MusicTrack makes valueOf throw
                    // IllegalArgumentException, and a stored null trips the !!. runCatching turns
                    // either failure into DRIFT.
                    val storedTrack = runCatching {
                        MusicTrack.valueOf(preferences.getString("music", "DRIFT")!!)
                    }.getOrDefault(MusicTrack.DRIFT)
                    musicHolder = mutableStateOf(storedTrack, structural)
                    composer.updateRememberedValue(musicHolder)
                }
                val music = musicHolder as Holder
                composer.end(false)
                // The sound manager's flags are set from the states on every run of the body, so a
                // toggle changed elsewhere reaches the manager on the next recomposition.
                soundManager.sfxEnabled = sfx.value as Boolean
                soundManager.hapticsEnabled = haptics.value as Boolean
                val track = music.value as MusicTrack
                composer.startReplaceGroup(-138498546)
                val soundChanged = composer.changedInstance(soundManager)
                var musicEffectHolder = composer.rememberedValue()
                // TrackSuspendFunction is rebuilt only when soundManager changes. The selected track
                // reaches it as the key argument of launchedEffect.
                if (soundChanged || musicEffectHolder === Composer.Empty) {
                    musicEffectHolder = TrackSuspendFunction(soundManager, music, null)
                    composer.updateRememberedValue(musicEffectHolder)
                }
                val musicBlock = musicEffectHolder as Block
                composer.end(false)
                // Keyed on track: picking a different track cancels the running music block and
                // launches it again. Setting the same track again changes nothing, because of the
                // structural policy and key equality.
                launchedEffect(composer, musicBlock, track)
                composer.startReplaceGroup(-138496587)
                val disposeChanged = composer.changedInstance(soundManager)
                var disposeHolder = composer.rememberedValue()
                if (disposeChanged || disposeHolder === Composer.Empty) {
                    disposeHolder = ToStringMapper(0, soundManager)
                    composer.updateRememberedValue(disposeHolder)
                }
                val onDispose = disposeHolder as Setter
                composer.end(false)
                // Keyed on soundManager: the effect is disposed when this call leaves composition,
                // or if a different sound manager ever takes the slot.
                disposableEffect(soundManager, onDispose, composer)
                // Both locals are provided around the content, so composables inside can read the
                // resolved theme and the sound manager without taking them as parameters.
                // composableLambda keeps one lambda object across recompositions.
                compositionLocalProvider(arrayOf<Provided>(GameThemes.localTheme.provides(theme), SoundHolder.localSound.provides(soundManager)),
                    composableLambda(1250666052, OptionsPanel(theme, adManager, repository, preferences, sfx, haptics, music, shineFlow, 2), composer), composer, 56)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(RestartLambda(adManager, changed, 2) as Restart)
            }
        }

        /**
         * Lists every preset as a themeCard in a vertically scrolling column, under a header that
         * shows gems. It ends with a BACK text whose click runs an ActionDelegate built from
         * onBack.
         */
        @JvmStatic
        fun themesScreen(gems: Int, owned: Set<String>, selectedId: String, onBuy: Setter, onEquip: Setter, onBack: Action, composer: Composer, changed: Int) {
            composer.startRestartGroup(422861323)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(gems)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(owned)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(selectedId)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBuy)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEquip)) 16384 else 8192)
            }
            val flags = if ((0x30000 and changed) == 0) dirty or (if (composer.changedInstance(onBack)) 131072 else 65536) else dirty
            // The screen is skipped only when all six slots compared equal, bit 0 is clear and
            // composer.getSkipping() is true.
            if ((0x12493 and flags) != 74898 || !composer.isSkipping()) {
                val currentTheme = composer.consume(GameThemes.localTheme)
                val companion = Modifier
                // The scroll position starts at the top and is remembered, so recomposing with new
                // gems or ownership keeps the user's place.
                val scrollState = rememberScrollStateAtTop(composer)
                val scrolled = applyVerticalScroll(Modifier.fillMaxSize(), scrollState)
                val screenPadding = 20f
                // Padding is applied after verticalScroll, so it scrolls with the content instead
                // of staying fixed at the edges of the viewport.
                val paddedModifier = padding(scrolled, screenPadding)
                val center = Alignment.CenterHorizontally
                val columnPolicy = columnPolicy(Arrangement.Top, center, composer, 48)
                val compositeKey = composer.compoundKeyHash
                val locals = composer.localMap()
                val nodeModifier = materialize(composer, paddedModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                setNodeValue(composer, ComposeUiNode.SetMeasurePolicy, columnPolicy)
                setNodeValue(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
                val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKey) {
                    setKeyHash(compositeKey, composer, compositeKey, setCompositeKey)
                }
                setNodeValue(composer, ComposeUiNode.SetModifier, nodeModifier)
                val edgeSpace = 24f
                spacer(composer, height(companion, edgeSpace))
                // 130898 (0x1FF52) clears bit 0x80, which lets the 4 sp letter spacing of the
                // heading through, while bit 0x400 keeps lineHeight Unspecified.
                text("THEMES", null, currentTheme.textPrimary, sp(26), null, FontWeight.Bold, null, sp(4), null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 12782598, 0, 130898)
                spacer(composer, height(companion, 6f))
                val balanceText = "\ud83d\udc8e " + gems
                val balanceSize = sp(15)
                text(balanceText, null, currentTheme.textDim, balanceSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058)
                spacer(composer, height(companion, 4f))
                val bodySize = sp(12)
                val lineHeight = sp(18)
                text("Seven design languages. Each one changes shape, depth and\nhow the shine wave announces itself \u2014 not just colour.",
                    null, currentTheme.textDim, bodySize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3078, 6,
                    130034)
                spacer(composer, height(companion, screenPadding))
                // One group wraps all the cards. Every iteration uses the same inner keys, so
                // remembered actions line up with presets by their position in the list, and
                // composer.changed(preset) rebuilds an action when a different preset lands at
                // that position.
                composer.startReplaceGroup(-352086572)
                val empty = Composer.Empty
                val iterator = ThemePresets.presets.iterator()
                while (iterator.hasNext()) {
                    val preset = iterator.next() as GameTheme
                    val tier = preset.tier
                    val id = preset.id
                    // A tier 0 preset counts as owned even when its id is not in owned.
                    val isOwned = tier == 0 || owned.contains(id)
                    val isSelected = id == selectedId
                    // Affordable means gems reach the tier's threshold: with a threshold of 50, 50
                    // gems is affordable and 49 is not. A tier outside tierThresholds throws.
                    val affordable = gems >= GameThemes.tierThresholds[preset.tier]
                    composer.startReplaceGroup(-1444689831)
                    // Each preset's buy action is rebuilt when the caller marked onBuy as differed
                    // (slot 3, value 2048) or composer.changed(preset) is true. The equip action below
                    // mirrors this with onEquip in slot 4 (16384).
                    val buyChanged = ((flags and 0x1c00) == 2048) or composer.changed(preset)
                    var buyHolder = composer.rememberedValue()
                    if (buyChanged || buyHolder === empty) {
                        buyHolder = ThemeItemAction(onBuy, preset, 0)
                        composer.updateRememberedValue(buyHolder)
                    }
                    val onItemBuy = buyHolder as Action
                    composer.end(false)
                    composer.startReplaceGroup(-1444688421)
                    val equipChanged = ((0xe000 and flags) == 16384) or composer.changed(preset)
                    var equipHolder = composer.rememberedValue()
                    if (equipChanged || equipHolder === empty) {
                        equipHolder = ThemeItemAction(onEquip, preset, 1)
                        composer.updateRememberedValue(equipHolder)
                    }
                    val onItemEquip = equipHolder as Action
                    composer.end(false)
                    // changed 0 leaves every slot empty, so themeCard compares all six arguments
                    // itself.
                    themeCard(preset, isOwned, isSelected, affordable, onItemBuy, onItemEquip, composer, 0)
                    spacer(composer, height(companion, 14f))
                }
                composer.end(false)
                spacer(composer, height(companion, 10f))
                val backSize = sp(14)
                composer.startReplaceGroup(-352069642)
                // The back action is rebuilt only when the caller saw onBack differ, which shows
                // as 131072 in slot 5.
                val backChanged = if ((flags and 0x70000) == 131072) 1 else 0
                var backHolder = composer.rememberedValue()
                if (backChanged != 0 || backHolder === empty) {
                    backHolder = ActionDelegate(onBack, 21)
                    composer.updateRememberedValue(backHolder)
                }
                val onBackClick = backHolder as Action
                composer.end(false)
                // padding sits inside the clickable, so the 8-unit margin around BACK is part of
                // its touch area.
                text("BACK", padding(clickable(companion, false, onBackClick, 7), 8f), currentTheme.textDim, backSize, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056)
                spacer(composer, height(companion, edgeSpace))
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // updateChangedFlags(changed or 1) sets bit 0, which the skip test requires to be
                // clear, so a recomposition requested by this scope always runs the body.
                restartScope.updateScope { c, _ -> themesScreen(gems, owned, selectedId, onBuy, onEquip, onBack, c, updateChangedFlags(changed or 1)) }
            }
        }
    }

    abstract fun handleError(error: Throwable)

    abstract fun handle(value: MetadataRepo?)

    abstract fun casValue(future: AbstractResolvableFuture<*>?, expect: Any?, update: Any?): Boolean
}

// The function types that the compiled-form UI above passes around, each under one name.
private typealias Action = () -> Unit
/**
 * The shape with one value in and one out, used for the settings toggles, the difficulty selector,
 * the theme callbacks and the dispose effect.
 */
private typealias Setter = (Any?) -> Any?
private typealias Block = (Any?, Any?) -> Any?
private typealias Holder = MutableState<Any?>
private typealias Provided = ProvidedValue<*>
/**
 * The shape updateScope expects: the composer to recompose with and a changed word.
 */
private typealias Restart = (Composer, Int) -> Unit
