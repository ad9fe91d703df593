package app.helpers

import A.A_2
import A.a0_2
import A.j0
import A.m_2
import A.q_2
import A.u0_2
import J2.n_2
import N2.j_2
import W2.c_2
import q.D_2
import x.E_2

import ads.AdCallbackForwarder
import ads.AdListenerRemover
import ads.AdManager
import ads.AdState
import ads.ComposableRestart
import ads.SelectDifficultyAction
import app.audio.AudioLocals
import app.audio.MusicTrack
import app.audio.SoundManager
import app.economy.dao.EconomyRepository
import app.economy.dao.Progress
import app.economy.dao.Wallet
import app.game.Difficulty
import app.game.ui.AdAction
import app.game.ui.AdRewardAction
import app.game.ui.AppContent
import app.game.ui.CallbackAction
import app.game.ui.ClaimDailyAction
import app.game.ui.DifficultyScreen
import app.game.ui.GameBoard
import app.game.ui.GameExitAction
import app.game.ui.GameFinishAction
import app.game.ui.GameNavigationRestart
import app.game.ui.GameScreen
import app.game.ui.HomeScreen
import app.game.ui.LaunchAction
import app.game.ui.MusicEffect
import app.game.ui.RepositoryAction
import app.game.ui.RepositoryInitEffect
import app.game.ui.ResultAction
import app.game.ui.ResultScreen
import app.game.ui.RewardScreen
import app.game.ui.Screen
import app.game.ui.SetScreenAction
import app.game.ui.SettingsScreen
import app.game.ui.ShopScreen
import app.game.ui.SoundDisposeEffect
import app.game.ui.StatsScreen
import app.game.ui.StyleChipRestart
import app.game.ui.ThemeAction
import app.game.ui.ThemeCardClick
import app.game.ui.ThemeCardRestart
import app.game.ui.ThemeItemAction
import app.game.ui.ThemesScreen
import app.game.ui.ThemesScreenRestart
import app.theme.GameTheme
import app.theme.SurfaceStyle
import app.theme.ThemeLocals
import app.theme.ThemeModifiers
import app.theme.ThemePresets

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.view.KeyEvent

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.Density
import androidx.concurrent.futures.AbstractResolvableFuture
import androidx.emoji2.text.MetadataRepo

import com.google.android.gms.internal.ads.nC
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
            if (!(node as Modifier.Node).node.isAttached) {
                error("Cannot read CompositionLocal because the Modifier node is not currently attached.")
                throw NullPointerException()
            }
            return node.currentValueOf(local)
        }

        /**
         * Int.MIN_VALUE is handled separately because end - 1 would wrap to Int.MAX_VALUE. For
         * example, end 5 gives (0, 4, 1), and end 0 gives (0, -1, 1).
         */
        @JvmStatic
        fun rangeUntilMax(end: Int): IntRange =
            if (end <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(0, end - 1)

        @JvmStatic
        fun invalidateNode(node: SemanticsModifierNode) {
            node.invalidateSemantics()
        }

        /**
         * KeyEvent.ACTION_DOWN (0) maps to 2, ACTION_UP (1) to 1, and any other action to 0.
         */
        @JvmStatic
        fun keyActionType(event: KeyEvent): Int =
            if (event.action == 0) 2 else if (event.action == 1) 1 else 0

        /**
         * Extracts 5 bits, so the result is always 0..31. For example, index 100 with shift 5
         * gives 3.
         */
        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

        /**
         * For example, tableName "wallet" with triggerType "UPDATE" gives
         * `room_table_modification_trigger_wallet_UPDATE`. The backticks quote the name as one SQL
         * identifier.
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

        /**
         * Returns null when openFileDescriptor returns null or on any IOException, including
         * FileNotFoundException. Other exceptions, such as SecurityException, propagate.
         */
        @JvmStatic
        fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            val contentResolver = context.contentResolver
            try {
                val descriptor = contentResolver.openFileDescriptor(uri, "r", null) ?: return null
                // The returned mapping stays valid after use {} closes the stream and descriptor;
                // a java.nio mapping does not depend on its channel remaining open.
                return descriptor.use {
                    FileInputStream(it.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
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
                return Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, java.lang.Boolean.TRUE)
            } catch (e: IllegalAccessException) {
                // A missing or inaccessible constructor falls back to a plain Handler(looper).
                // Callers always get a handler unless the constructor itself throws.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // Exceptions thrown by the constructor are unwrapped. RuntimeException and Error
                // are rethrown as they are, and any other cause is wrapped in RuntimeException.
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
         * Fewer than two samples return true, since there is no pair to measure. Each later sample
         * forms one entry with its predecessor from the absolute differences of their d and e
         * components.
         */
        @JvmStatic
        fun hasShortDistance(sample: ArrayList<SemanticsNode>): Boolean {
            val distances: List<Offset>
            if (sample.size < 2) {
                return true
            }
            if (sample.size == 0 || sample.size == 1) {
                distances = emptyList()
            } else {
                val lineBuffer = ArrayList<Offset>()
                distances = lineBuffer
                var previous: Any? = sample[0]
                val endExclusive = sample.lastIndex
                var index = 0
                while (index < endExclusive) {
                    index++
                    val current: Any? = sample[index]
                    val next = current as SemanticsNode
                    val previousPoint = previous as SemanticsNode
                    lineBuffer.add(Offset(
                        Math.abs(previousPoint.boundsInRoot.center.x - next.boundsInRoot.center.x),
                        Math.abs(previousPoint.boundsInRoot.center.y - next.boundsInRoot.center.y)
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
            return accumulator.y < accumulator.x
        }

        /**
         * With no loaded ad this does nothing and onReward is never reached. The ad slot is
         * cleared before showing, so a second call before a new ad arrives also does nothing.
         */
        @JvmStatic
        fun showRewardedAd(manager: AdManager, scope: CoroutineScope, repository: EconomyRepository, onReward: Function0<*>) {
            val callback = LaunchAction(scope, repository, onReward, 2)
            val ad = manager.rewardedAd
            if (ad != null) {
                manager.rewardedAd = null
                manager.adStateFlow.value = AdState.LOADING
                // The dismiss callback is attached before ad.show is called.
                ad.setFullScreenContentCallback(AdCallbackForwarder(manager))
                ad.show(manager.activity, AdListenerRemover(callback))
            }
        }

        /**
         * first goes in the high 32 bits and second in the low 32. The mask stops a negative
         * second from sign-extending over first. For example, first 1 and second -1 give
         * 0x1_FFFFFFFF = 8589934591.
         */
        @JvmStatic
        fun packIntPair(first: Int, second: Int): Long =
            (second.toLong() and 4294967295L) or (first.toLong() shl 32)

        @JvmStatic
        fun removePair(startIndex: Int, array: Array<Any?>): Array<Any?> {
            val arr = arrayOfNulls<Any>(array.size - 2)
            array.copyInto(arr, endIndex = startIndex)
            array.copyInto(arr, startIndex, startIndex + 2, array.size)
            return arr
        }

        @JvmStatic
        fun insertPair(array: Array<Any?>, startIndex: Int, key: Any?, value: Any?): Array<Any?> {
            val arr = arrayOfNulls<Any>(array.size + 2)
            array.copyInto(arr, endIndex = startIndex)
            array.copyInto(arr, startIndex + 2, startIndex, array.size)
            arr[startIndex] = key
            arr[startIndex + 1] = value
            return arr
        }

        @JvmStatic
        fun removeEntry(startIndex: Int, array: Array<Any?>): Array<Any?> {
            val arr = arrayOfNulls<Any>(array.size - 1)
            array.copyInto(arr, endIndex = startIndex)
            array.copyInto(arr, startIndex, startIndex + 1, array.size)
            return arr
        }

        @JvmStatic
        fun intsMatch(pattern: Int, sample: Int): Boolean = pattern == sample

        @JvmStatic
        fun intsEqual(a: Int, b: Int): Boolean = a == b

        /**
         * If either argument is NaN, both comparisons are false and pattern is returned unchanged.
         */
        @JvmStatic
        fun coerceAtMostFloat(pattern: Float, sample: Float): Float =
            if (pattern > sample) sample else pattern

        /**
         * For example, pattern 5 in [0, 3] gives 3. NaN bounds never throw, because sample > other
         * is false, and a NaN pattern comes back unchanged.
         */
        @JvmStatic
        fun coerceInFloat(pattern: Float, sample: Float, other: Float): Float {
            if (sample > other) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $other is less than minimum $sample."
                )
            }
            return if (pattern < sample) {
                sample
            } else if (pattern > other) {
                other
            } else {
                pattern
            }
        }

        @JvmStatic
        fun coerceInDouble(pattern: Double, sample: Double, other: Double): Double {
            if (sample > other) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $other is less than minimum $sample."
                )
            }
            return if (pattern < sample) {
                sample
            } else if (pattern > other) {
                other
            } else {
                pattern
            }
        }

        /**
         * For example, value -4 in [0, 10] gives 0. minimum equal to maximum is allowed and always
         * returns that value.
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
        fun coerceInRange(sample: Float, sampleRange: ClosedFloatingPointRange<Float>): Comparable<Float> {
            if (sampleRange.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $sampleRange.")
            }
            var result = sample
            val start = sampleRange.start
            if (sampleRange.lessThanOrEquals(result, start) && !sampleRange.lessThanOrEquals(start, result)) {
                result = start
            } else {
                val end = sampleRange.endInclusive
                if (sampleRange.lessThanOrEquals(end, result) && !sampleRange.lessThanOrEquals(result, end)) {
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
                if (sdkVersion != null && sdkVersion < 19) {
                    val method = Throwable::class.java.methods.find { it.name == "addSuppressed" }
                    if (method != null) {
                        method.invoke(throwable, exception)
                    }
                } else {
                    throwable.addSuppressed(exception)
                }
            }
        }

        @JvmStatic
        fun rememberSaveableState(composer: Composer): ScrollState =
            (::rememberScrollState as (Int, Composer, Int) -> ScrollState)(0, composer, 0)

        /**
         * Any throwable from starting the block is first delivered to completion as
         * Result.failure(e) and then rethrown, so both completion and the caller see the failure.
         */
        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun startCoroutine(block: suspend (AbstractCoroutine<Any?>) -> Any?, receiver: AbstractCoroutine<Any?>, completion: AbstractCoroutine<Any?>) {
            try {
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
        fun reversedProgression(range: IntRange): IntProgression {
            val step = if (range.step > 0) 2 else -2
            return IntProgression.fromClosedRange(range.first, range.last, step)
        }

        /**
         * When FontScaleConverterFactory.forScale returns null for this font scale,
         * LinearFontScaleConverter(fontScale) is used instead.
         */
        @JvmStatic
        fun createDensityInfo(context: Context): Density {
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
         * NaN throws. Otherwise Math.round ties go toward positive infinity (2.5 gives 3, -2.5
         * gives -2), and infinities clamp to Int.MAX_VALUE or Int.MIN_VALUE.
         */
        @JvmStatic
        fun roundFloat(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        @JvmStatic
        fun findMinusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
            if (element.key == key) EmptyCoroutineContext else element

        @JvmStatic
        fun elementForKey(other: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
            if (other.key != key) null else other

        /**
         * -2 (WRAP_CONTENT) gives 4, -1 (MATCH_PARENT) gives 3, and every other size gives 2.
         * Callers subtract 1.
         */
        @JvmStatic
        fun toLayoutType(layoutSize: Int): Int {
            if (layoutSize != -2) {
                return if (layoutSize != -1) 2 else 3
            }
            return 4
        }

        @JvmStatic
        fun applyClickable(target: Modifier, action: ScrollState): Modifier {
            return target.verticalScroll(
                action, true, null, false
            )
        }

        /**
         * A null closeable is a no-op, and only IOException is swallowed.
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

        /**
         * stream is read to its end but never closed here; the caller keeps ownership. The file is
         * truncated first, so a failure can leave it partly written.
         */
        @JvmStatic
        fun copyToFile(file: File, stream: InputStream): Boolean {
            // Disk writes are allowed on this thread only for the copy. The finally block closes
            // the output before restoring the previous policy.
            val policy = StrictMode.allowThreadDiskWrites()
            var output: FileOutputStream? = null
            try {
                output = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                while (true) {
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

        @JvmStatic
        fun gameNavigation(
            adManager: AdManager,
            repository: EconomyRepository,
            soundEnabled: Boolean,
            hapticsEnabled: Boolean,
            shineFlowEnabled: Boolean,
            musicTrack: MusicTrack,
            onSoundChange: c_2,
            onHapticsChange: c_2,
            onShineFlowChange: c_2,
            onMusicChange: c_2,
            composer: q_2,
            changed: Int
        ) {
            composer.U(1281745853)
            // A slot the caller already filled (either low bit set) is kept as is. Only an empty
            // slot is filled here: 4 when composer.g(adManager) is true, 2 otherwise. The blocks
            // below do the same for slots 1 to 9, e.g. soundEnabled in slot 2 gets 256 or 128.
            var dirty = if ((changed and 6) == 0) (if (composer.g(adManager)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // repository's slot is tested with composer.g when the caller set bit 0x40 and
                // with composer.e otherwise. Every repository test further down repeats the same
                // split, so both must change together.
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.e(repository) else composer.g(repository)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(soundEnabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(hapticsEnabled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(shineFlowEnabled)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.e(musicTrack)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.g(onSoundChange)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.g(onHapticsChange)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.g(onShineFlowChange)) 67108864 else 33554432)
            }
            val flags = if ((0x30000000 and changed) == 0) dirty or (if (composer.g(onMusicChange)) 536870912 else 268435456) else dirty
            // Each parameter has a 3-bit slot in changed/flags, starting at bit 1, so slot i
            // covers bits 1+3i to 3+3i. In the two low bits of a slot, 01 means the argument
            // compared equal and 10 means it differed. 0x12492493 selects bit 0 plus the low bit
            // of all ten slots. 306783378 (0x12492492) is that pattern with bit 0 clear, so the
            // body is skipped only when every argument compared equal, bit 0 is clear and
            // composer.B() returns true.
            if ((flags and 0x12492493) == 306783378 && composer.B()) {
                composer.O()
            } else {
                var scopeHolder = composer.K()
                val empty = m_2.a
                val emptyContext = j_2.m
                // The scope holder is created once and then reused. Every action that captures
                // scope also lists composer.g(scope) among its rebuild inputs.
                if (scopeHolder === empty) {
                    val createdScope = A.d_2.y(composer)
                    val canceller = A_2(createdScope)
                    composer.b0(canceller)
                    scopeHolder = canceller
                }
                val scope = (scopeHolder as A_2).m
                val unit = n_2.a
                composer.S(2105736138)
                val repositoryFlags = flags and 0x70
                val repositoryChanged = repositoryFlags == 32 || ((flags and 0x40) != 0 && composer.g(repository))
                var initHolder = composer.K()
                if (repositoryChanged || initHolder === empty) {
                    initHolder = RepositoryInitEffect(repository, null)
                    composer.b0(initHolder)
                }
                val initBlock = initHolder as W2.e
                composer.p(false)
                A.d_2.d(composer, initBlock, unit)
                // Zero wallet, default Progress and an empty set are the initial values handed to
                // A.d_2.u, so every screen below can read .value without a null check.
                val walletDefault = Wallet(0, 0, 0)
                val walletState = A.d_2.u(repository.walletFlow, walletDefault, null, composer, 0, 2)
                val progressDefault = Progress()
                val progressState = A.d_2.u(repository.progressFlow, progressDefault, null, composer, 0, 2)
                val adStateFlow = adManager.adState
                val adState = A.d_2.u(adStateFlow, adStateFlow.value, emptyContext, composer, 0, 0)
                val emptySet = K2.w_2.m
                val ownedState = A.d_2.u(repository.ownedThemes, emptySet, null, composer, 48, 2)
                // "obsidian" is the initial value passed for the selected theme id. gameApp passes
                // the same literal, so the two must stay in step.
                val selectedState = A.d_2.u(repository.selectedThemeId, "obsidian", null, composer, 48, 2)
                composer.S(2105748734)
                var screenHolder = composer.K()
                val home = HomeScreen
                val policy = a0_2.r
                if (screenHolder === empty) {
                    screenHolder = A.d_2.I(home, policy)
                    composer.b0(screenHolder)
                }
                val screen = screenHolder as A.f0_2
                var difficultyHolder = Y0.a_2.g(composer, false, 2105751004)
                if (difficultyHolder === empty) {
                    difficultyHolder = A.d_2.I(Difficulty.NORMAL, policy)
                    composer.b0(difficultyHolder)
                }
                val difficulty = difficultyHolder as A.f0_2
                var counterHolder = Y0.a_2.g(composer, false, 2105753551)
                if (counterHolder === empty) {
                    counterHolder = A.d_2.G(0)
                    composer.b0(counterHolder)
                }
                val gameCounter = counterHolder as j0
                // The day is read only when this slot is first filled and is not refreshed on
                // later recompositions. After midnight, rewardAvailable keeps comparing against
                // the old day until the slot is recreated.
                var todayHolder = Y0.a_2.g(composer, false, 2105755191)
                if (todayHolder === empty) {
                    todayHolder = LocalDate.now().toEpochDay()
                    composer.b0(todayHolder)
                }
                val today = (todayHolder as Number).toLong()
                composer.p(false)
                // Any day other than lastRewardDay offers the reward. For example, lastRewardDay
                // 19000 with today 19001 gives true, and with today 19000 gives false.
                val rewardAvailable = (progressState.value as Progress).lastRewardDay != today
                // False on HomeScreen and on every GameScreen. Only the other screens pass true
                // with onSystemBack to a.a_2.b.
                val canGoBack = (screen.value as Screen) != home && !((screen.value as Screen) is GameScreen)
                composer.S(2105766674)
                var backHolder = composer.K()
                if (backHolder === empty) {
                    backHolder = SetScreenAction(screen, 13)
                    composer.b0(backHolder)
                }
                val onSystemBack = backHolder as W2.a_2
                composer.p(false)
                a.a_2.b(canGoBack, onSystemBack, composer, 48, 0)
                val current = screen.value as Screen
                if (current == home) {
                    composer.S(2105778750)
                    val bestScore = (progressState.value as Progress).bestScore
                    val gamesPlayed = (progressState.value as Progress).gamesPlayed
                    val balance = (walletState.value as Wallet).balance
                    val gems = (walletState.value as Wallet).gems
                    composer.S(2105786297)
                    // ClaimDailyAction is rebuilt only when scope or repository changes. It also
                    // captures today, which stays fixed for the life of its own slot, so today is
                    // not a rebuild input.
                    val claimChanged = composer.g(scope) or (repositoryFlags == 32 || ((flags and 0x40) != 0 && composer.g(repository)))
                    var claimHolder = composer.K()
                    if (claimChanged || claimHolder === empty) {
                        claimHolder = ClaimDailyAction(scope, repository, today)
                        composer.b0(claimHolder)
                    }
                    val onClaim = claimHolder as W2.a_2
                    var playHolder = Y0.a_2.g(composer, false, 2105788396)
                    if (playHolder === empty) {
                        playHolder = SetScreenAction(screen, 5)
                        composer.b0(playHolder)
                    }
                    val onPlay = playHolder as W2.a_2
                    var statsHolder = Y0.a_2.g(composer, false, 2105790086)
                    if (statsHolder === empty) {
                        statsHolder = SetScreenAction(screen, 7)
                        composer.b0(statsHolder)
                    }
                    val onStats = statsHolder as W2.a_2
                    var shopHolder = Y0.a_2.g(composer, false, 2105791755)
                    if (shopHolder === empty) {
                        shopHolder = SetScreenAction(screen, 8)
                        composer.b0(shopHolder)
                    }
                    val onShop = shopHolder as W2.a_2
                    var themesHolder = Y0.a_2.g(composer, false, 2105793480)
                    if (themesHolder === empty) {
                        themesHolder = SetScreenAction(screen, 9)
                        composer.b0(themesHolder)
                    }
                    val onThemes = themesHolder as W2.a_2
                    var settingsHolder = Y0.a_2.g(composer, false, 2105795178)
                    if (settingsHolder === empty) {
                        settingsHolder = SetScreenAction(screen, 10)
                        composer.b0(settingsHolder)
                    }
                    val onSettings = settingsHolder as W2.a_2
                    var bonusHolder = Y0.a_2.g(composer, false, 2105796905)
                    if (bonusHolder === empty) {
                        bonusHolder = SetScreenAction(screen, 11)
                        composer.b0(bonusHolder)
                    }
                    val onBonus = bonusHolder as W2.a_2
                    composer.p(false)
                    p3.b_2.homeScreen(bestScore, gamesPlayed, balance, gems, rewardAvailable, onClaim, onPlay, onStats, onShop, onThemes, onSettings, onBonus, composer, 920125440, 54)
                    composer.p(false)
                } else if (current == StatsScreen) {
                    composer.S(2105799204)
                    val progress = progressState.value as Progress
                    val balance = (walletState.value as Wallet).balance
                    val gems = (walletState.value as Wallet).gems
                    val ownedCount = (ownedState.value as Set<*>).size
                    composer.S(2105804742)
                    var statsBackHolder = composer.K()
                    if (statsBackHolder === empty) {
                        statsBackHolder = SetScreenAction(screen, 12)
                        composer.b0(statsBackHolder)
                    }
                    val onStatsBack = statsBackHolder as W2.a_2
                    composer.p(false)
                    m2.a_2.statsScreen(progress, balance, gems, ownedCount, onStatsBack, composer, 24576)
                    composer.p(false)
                } else if (current == DifficultyScreen) {
                    composer.S(2105807052)
                    composer.S(2105808265)
                    var selectHolder = composer.K()
                    if (selectHolder === empty) {
                        selectHolder = SelectDifficultyAction(difficulty, screen)
                        composer.b0(selectHolder)
                    }
                    val onSelect = selectHolder as c_2
                    var difficultyBackHolder = Y0.a_2.g(composer, false, 2105812838)
                    if (difficultyBackHolder === empty) {
                        difficultyBackHolder = SetScreenAction(screen, 14)
                        composer.b0(difficultyBackHolder)
                    }
                    val onDifficultyBack = difficultyBackHolder as W2.a_2
                    composer.p(false)
                    m2.a_2.difficultyScreen(onSelect, onDifficultyBack, composer, 54)
                    composer.p(false)
                } else if (current == ShopScreen) {
                    composer.S(2105814940)
                    val balance = (walletState.value as Wallet).balance
                    val gems = (walletState.value as Wallet).gems
                    composer.S(2105818044)
                    val buyChanged = composer.g(scope) or (repositoryFlags == 32 || ((flags and 0x40) != 0 && composer.g(repository)))
                    var buyHolder = composer.K()
                    if (buyChanged || buyHolder === empty) {
                        buyHolder = RepositoryAction(scope, repository, 2)
                        composer.b0(buyHolder)
                    }
                    val onBuy = buyHolder as W2.a_2
                    var shopBackHolder = Y0.a_2.g(composer, false, 2105820230)
                    if (shopBackHolder === empty) {
                        shopBackHolder = SetScreenAction(screen, 15)
                        composer.b0(shopBackHolder)
                    }
                    val onShopBack = shopBackHolder as W2.a_2
                    composer.p(false)
                    p3.b_2.shopScreen(balance, gems, onBuy, onShopBack, composer, 3072)
                    composer.p(false)
                } else if (current == ThemesScreen) {
                    composer.S(2105822567)
                    val gems = (walletState.value as Wallet).gems
                    @Suppress("UNCHECKED_CAST")
                    val owned = ownedState.value as Set<String>
                    val selectedId = selectedState.value as String
                    composer.S(2105826768)
                    val buyChanged = composer.g(scope) or (repositoryFlags == 32 || ((flags and 0x40) != 0 && composer.g(repository)))
                    var buyHolder = composer.K()
                    if (buyChanged || buyHolder === empty) {
                        buyHolder = ThemeAction(scope, repository, 0)
                        composer.b0(buyHolder)
                    }
                    val onBuyTheme = buyHolder as c_2
                    composer.p(false)
                    composer.S(2105829670)
                    val equipChanged = composer.g(scope) or (repositoryFlags == 32 || ((flags and 0x40) != 0 && composer.g(repository)))
                    var equipHolder = composer.K()
                    if (equipChanged || equipHolder === empty) {
                        equipHolder = ThemeAction(scope, repository, 1)
                        composer.b0(equipHolder)
                    }
                    val onEquipTheme = equipHolder as c_2
                    var themesBackHolder = Y0.a_2.g(composer, false, 2105833158)
                    if (themesBackHolder === empty) {
                        themesBackHolder = SetScreenAction(screen, 16)
                        composer.b0(themesBackHolder)
                    }
                    val onThemesBack = themesBackHolder as W2.a_2
                    composer.p(false)
                    themesScreen(gems, owned, selectedId, onBuyTheme, onEquipTheme, onThemesBack, composer, 196608)
                    composer.p(false)
                } else if (current == SettingsScreen) {
                    composer.S(2105835514)
                    composer.S(2105844710)
                    var settingsBackHolder = composer.K()
                    if (settingsBackHolder === empty) {
                        settingsBackHolder = SetScreenAction(screen, 2)
                        composer.b0(settingsBackHolder)
                    }
                    val onSettingsBack = settingsBackHolder as W2.a_2
                    composer.p(false)
                    // Shifting by 6 moves every slot two places down. soundEnabled's slot (bits
                    // 7-9 here) lands in slot 0 (mask 0xe) of settingsScreen, hapticsEnabled in
                    // slot 1 (0x70), and so on, up to onMusicChange in slot 7 (0x1c00000).
                    // 0x6000000 sets both low bits of slot 8 for onSettingsBack, which is created
                    // in this function rather than passed in.
                    val shifted = flags shr 6
                    o2.e.settingsScreen(
                        soundEnabled, hapticsEnabled, shineFlowEnabled, musicTrack, onSoundChange, onHapticsChange,
                        onShineFlowChange, onMusicChange, onSettingsBack, composer,
                        (shifted and 0xe) or 0x6000000 or (shifted and 0x70) or (shifted and 0x380) or
                            (shifted and 0x1c00) or (0xe000 and shifted) or (shifted and 0x70000) or
                            (0x380000 and shifted) or (shifted and 0x1c00000)
                    )
                    composer.p(false)
                } else if (current == RewardScreen) {
                    composer.S(2105847032)
                    val balance = (walletState.value as Wallet).balance
                    val gems = (walletState.value as Wallet).gems
                    val adStateValue = adState.value as AdState
                    composer.S(2105851232)
                    val loadChanged = composer.g(adManager)
                    var loadHolder = composer.K()
                    if (loadChanged || loadHolder === empty) {
                        loadHolder = AdAction(adManager, 0)
                        composer.b0(loadHolder)
                    }
                    val onLoadAd = loadHolder as W2.a_2
                    composer.p(false)
                    composer.S(2105852647)
                    val watchChanged = composer.g(adManager) or composer.g(scope) or
                        (repositoryFlags == 32 || ((flags and 0x40) != 0 && composer.g(repository)))
                    var watchHolder = composer.K()
                    if (watchChanged || watchHolder === empty) {
                        watchHolder = AdRewardAction(adManager, scope, repository, 0)
                        composer.b0(watchHolder)
                    }
                    val onWatchAd = watchHolder as c_2
                    var rewardBackHolder = Y0.a_2.g(composer, false, 2105854182)
                    if (rewardBackHolder === empty) {
                        rewardBackHolder = SetScreenAction(screen, 3)
                        composer.b0(rewardBackHolder)
                    }
                    val onRewardBack = rewardBackHolder as W2.a_2
                    composer.p(false)
                    o2.e.rewardScreen(balance, gems, adStateValue, onLoadAd, onWatchAd, onRewardBack, composer, 196608)
                    composer.p(false)
                } else if (current is GameScreen) {
                    composer.S(2105857411)
                    val game = current
                    val mode = game.mode
                    val difficultyValue = difficulty.value as Difficulty
                    val balance = (walletState.value as Wallet).balance
                    val gems = (walletState.value as Wallet).gems
                    val adStateValue = adState.value as AdState
                    composer.S(2105864800)
                    val loadChanged = composer.g(adManager)
                    var loadHolder = composer.K()
                    if (loadChanged || loadHolder === empty) {
                        loadHolder = AdAction(adManager, 1)
                        composer.b0(loadHolder)
                    }
                    val onLoadAd = loadHolder as W2.a_2
                    composer.p(false)
                    composer.S(2105866229)
                    val rewardChanged = composer.g(adManager) or composer.g(scope) or
                        (repositoryFlags == 32 || ((flags and 0x40) != 0 && composer.g(repository)))
                    var rewardHolder = composer.K()
                    if (rewardChanged || rewardHolder === empty) {
                        rewardHolder = AdRewardAction(adManager, scope, repository, 1)
                        composer.b0(rewardHolder)
                    }
                    val onReward = rewardHolder as c_2
                    composer.p(false)
                    // A continue is offered only in mode 1 and only while rewardUsed is false.
                    val continueAvailable = !(progressState.value as Progress).rewardUsed && game.mode == 1
                    composer.S(2105871834)
                    val spendChanged = composer.g(scope) or (repositoryFlags == 32 || ((flags and 0x40) != 0 && composer.g(repository)))
                    var spendHolder = composer.K()
                    if (spendChanged || spendHolder === empty) {
                        spendHolder = RepositoryAction(scope, repository, 0)
                        composer.b0(spendHolder)
                    }
                    val onSpend = spendHolder as W2.a_2
                    composer.p(false)
                    composer.S(2105874469)
                    // GameFinishAction captures current, so it is rebuilt whenever the screen
                    // instance or adManager changes.
                    val finishChanged = composer.g(current) or composer.g(adManager)
                    var finishHolder = composer.K()
                    if (finishChanged || finishHolder === empty) {
                        finishHolder = GameFinishAction(adManager, gameCounter, current, screen, difficulty)
                        composer.b0(finishHolder)
                    }
                    val onFinish = finishHolder as W2.a_2
                    composer.p(false)
                    composer.S(2105888911)
                    // GameExitAction also captures current and is rebuilt with it.
                    val exitChanged = composer.g(current)
                    var exitHolder = composer.K()
                    if (exitChanged || exitHolder === empty) {
                        exitHolder = GameExitAction(current, screen, 0)
                        composer.b0(exitHolder)
                    }
                    val onExit = exitHolder as W2.a_2
                    var quitHolder = Y0.a_2.g(composer, false, 2105891686)
                    if (quitHolder === empty) {
                        quitHolder = SetScreenAction(screen, 4)
                        composer.b0(quitHolder)
                    }
                    val onQuit = quitHolder as W2.a_2
                    composer.p(false)
                    // (flags shl 12) and 0x70000 moves repository's slot (bits 4-6) to slot 5
                    // (bits 16-18), its position in GameBoard.content, and 0x40000 also sets that
                    // slot's top bit. (flags shl 15) and 0x70000000 moves shineFlowEnabled's slot
                    // (bits 13-15) to slot 9 (bits 28-30). Every other argument goes in with an
                    // empty slot. Reordering either parameter list breaks these shifts.
                    GameBoard.content(
                        mode, game.startLevel, difficultyValue, balance, gems, repository, adStateValue, onLoadAd,
                        onReward, shineFlowEnabled, continueAvailable, onSpend, onFinish, onExit, onQuit, composer,
                        ((flags shl 12) and 0x70000) or 0x40000 or ((flags shl 15) and 0x70000000), 24576
                    )
                    composer.p(false)
                } else {
                    // A Screen value that matches no branch above reaches this throw. A new Screen
                    // type needs a branch of its own.
                    if (current !is ResultScreen) {
                        composer.S(2105780761)
                        composer.p(false)
                        throw J2.d_2(0)
                    }
                    composer.S(2105894153)
                    val score = current.score
                    val difficultyValue = difficulty.value as Difficulty
                    val balance = (walletState.value as Wallet).balance
                    val gems = (walletState.value as Wallet).gems
                    val adStateValue = adState.value as AdState
                    composer.S(2105900288)
                    val loadChanged = composer.g(adManager)
                    var loadHolder = composer.K()
                    if (loadChanged || loadHolder === empty) {
                        loadHolder = AdAction(adManager, 2)
                        composer.b0(loadHolder)
                    }
                    val onLoadAd = loadHolder as W2.a_2
                    composer.p(false)
                    composer.S(2105901691)
                    val adChanged = composer.g(adManager) or composer.g(scope)
                    val rewardChanged = (repositoryFlags == 32 || ((flags and 0x40) != 0 && composer.g(repository))) or adChanged
                    var rewardHolder = composer.K()
                    if (rewardChanged || rewardHolder === empty) {
                        rewardHolder = RewardAction(adManager, scope, repository)
                        composer.b0(rewardHolder)
                    }
                    val onReward = rewardHolder as W2.a_2
                    composer.p(false)
                    composer.S(2105902972)
                    val saveChanged = composer.g(scope) or (repositoryFlags == 32 || ((flags and 0x40) != 0 && composer.g(repository)))
                    var saveHolder = composer.K()
                    if (saveChanged || saveHolder === empty) {
                        saveHolder = RepositoryAction(scope, repository, 1)
                        composer.b0(saveHolder)
                    }
                    val onSave = saveHolder as W2.a_2
                    composer.p(false)
                    composer.S(2105905224)
                    // ResultAction captures the current ResultScreen and is rebuilt when that
                    // instance changes.
                    val resultChanged = composer.g(current)
                    var resultHolder = composer.K()
                    if (resultChanged || resultHolder === empty) {
                        resultHolder = ResultAction(current, 6, screen)
                        composer.b0(resultHolder)
                    }
                    val onResult = resultHolder as W2.a_2
                    var homeHolder = Y0.a_2.g(composer, false, 2105907782)
                    if (homeHolder === empty) {
                        homeHolder = SetScreenAction(screen, 6)
                        composer.b0(homeHolder)
                    }
                    val onHome = homeHolder as W2.a_2
                    composer.p(false)
                    a.a_2.resultScreen(score, difficultyValue, balance, gems, adStateValue, onLoadAd, onReward, onSave, onResult, onHome, composer, 805306368)
                    composer.p(false)
                }
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                // The restart lambda receives the original changed value, not the computed flags.
                // The caller's slot bits therefore apply again on a restart.
                restartScope.d = GameNavigationRestart(
                    adManager, repository, soundEnabled, hapticsEnabled, shineFlowEnabled, musicTrack,
                    onSoundChange, onHapticsChange, onShineFlowChange, onMusicChange, changed
                )
            }
        }

        @JvmStatic
        fun styleChip(theme: GameTheme, label: String, active: Boolean, pressed: Boolean, composer: q_2, changed: Int) {
            composer.U(221535111)
            var dirty = if ((changed and 6) == 0) (if (composer.e(theme)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.e(label)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(active)) 256 else 128)
            }
            val flags = if ((changed and 0xc00) == 0) dirty or (if (composer.f(pressed)) 2048 else 1024) else dirty
            // 0x493 selects bit 0 and the low bit of slots 0-3. 1170 (0x492) requires all four
            // arguments to have compared equal.
            if ((flags and 0x493) == 1170 && composer.B()) {
                composer.O()
            } else {
                val modifier = ThemeModifiers.tile(a_2.i(40f), theme, active, pressed, false, false, theme.highlightColor)
                val measurePolicy = q.l_2.d(L.a_2.q, false)
                val compositeKey = composer.N
                val locals = composer.l()
                val nodeModifier = L.m_2.c(composer, modifier)
                val factory = h0.e.b
                composer.V()
                if (composer.M) {
                    composer.k(factory)
                } else {
                    composer.e0()
                }
                A.d_2.P(composer, h0.e.e, measurePolicy)
                A.d_2.P(composer, h0.e.d, locals)
                val setCompositeKey = h0.e.f
                if (composer.M || composer.K() != compositeKey) {
                    nC.h(compositeKey, composer, compositeKey, setCompositeKey)
                }
                A.d_2.P(composer, h0.e.c, nodeModifier)
                if (active) {
                    val style = theme.surfaceStyle
                    if (style != SurfaceStyle.OLED && style != SurfaceStyle.AURORA) {
                        val fallbackStyle = SurfaceStyle.GLASS
                    }
                }
                val fontSize = o2.e.D(18)
                val weight = t0.l_2.q
                // ((flags shr 3) and 0xe) moves label's slot (bits 4-6) to slot 0 of E_2.b, where
                // label is the first argument.
                E_2.b(label, null, theme.textColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    ((flags shr 3) and 0xe) or 0x30c00, 0, 131026)
                composer.p(true)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = StyleChipRestart(theme, label, active, pressed, changed)
            }
        }

        @JvmStatic
        fun themeCard(theme: GameTheme, owned: Boolean, equipped: Boolean, affordable: Boolean, onBuy: W2.a_2, onEquip: W2.a_2, composer: q_2, changed: Int) {
            composer.U(-589828145)
            var dirty = if ((changed and 6) == 0) (if (composer.e(theme)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(owned)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(equipped)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(affordable)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(onBuy)) 16384 else 8192)
            }
            val flags = if ((0x30000 and changed) == 0) dirty or (if (composer.g(onEquip)) 131072 else 65536) else dirty
            // 0x12493 selects bit 0 and the low bit of all six slots. 74898 (0x12492) requires
            // every argument to have compared equal with bit 0 clear.
            if ((flags and 0x12493) == 74898 && composer.B()) {
                composer.O()
            } else {
                val currentTheme = composer.j(ThemeLocals.LocalGameTheme) as GameTheme
                val companion = L.i_2.a
                val padding = 16f
                val fill = a_2.a
                val cardModifier = ThemeModifiers.card(fill, currentTheme, padding)
                // A card that is neither owned nor affordable is not clickable. Owned cards stay
                // clickable so they can be equipped.
                val clickable = owned || affordable
                composer.S(-1053673333)
                // The click action is rebuilt when owned, onBuy or onEquip arrive marked as
                // differed (slot values 32, 16384 and 131072). ThemeCardClick captures none of
                // theme, equipped or affordable.
                val clickChanged = (if ((flags and 0x70) == 32) 1 else 0) or
                    (if ((flags and 0x70000) == 131072) 1 else 0) or
                    (if ((flags and 0xe000) == 16384) 1 else 0)
                var clickHolder = composer.K()
                if (clickChanged != 0 || clickHolder === m_2.a) {
                    clickHolder = ThemeCardClick(owned, onEquip, onBuy)
                    composer.b0(clickHolder)
                }
                val onClick = clickHolder as W2.a_2
                composer.p(false)
                val columnModifier = a_2.e(p3.b_2.n(cardModifier, clickable, onClick, 6), padding)
                val vertical = q.h_2.b
                val start = L.a_2.x
                val columnPolicy = q.p_2.a(vertical, start, composer, 0)
                val columnKey = composer.N
                val columnLocals = composer.l()
                val columnNodeModifier = L.m_2.c(composer, columnModifier)
                val factory = h0.e.b
                composer.V()
                if (composer.M) {
                    composer.k(factory)
                } else {
                    composer.e0()
                }
                val setMeasurePolicy = h0.e.e
                A.d_2.P(composer, setMeasurePolicy, columnPolicy)
                val setLocals = h0.e.d
                A.d_2.P(composer, setLocals, columnLocals)
                val setCompositeKey = h0.e.f
                if (composer.M || composer.K() != columnKey) {
                    nC.h(columnKey, composer, columnKey, setCompositeKey)
                }
                val setModifier = h0.e.c
                A.d_2.P(composer, setModifier, columnNodeModifier)
                val rowPolicy = q.z_2.a(q.h_2.d, L.a_2.w, composer, 54)
                val rowKey = composer.N
                val rowLocals = composer.l()
                val rowNodeModifier = L.m_2.c(composer, fill)
                composer.V()
                if (composer.M) {
                    composer.k(factory)
                } else {
                    composer.e0()
                }
                A.d_2.P(composer, setMeasurePolicy, rowPolicy)
                A.d_2.P(composer, setLocals, rowLocals)
                if (composer.M || composer.K() != rowKey) {
                    nC.h(rowKey, composer, rowKey, setCompositeKey)
                }
                A.d_2.P(composer, setModifier, rowNodeModifier)
                val weightModifier = q.B_2.a()
                val textPolicy = q.p_2.a(vertical, start, composer, 0)
                val textKey = composer.N
                val textLocals = composer.l()
                val textNodeModifier = L.m_2.c(composer, weightModifier)
                composer.V()
                if (composer.M) {
                    composer.k(factory)
                } else {
                    composer.e0()
                }
                A.d_2.P(composer, setMeasurePolicy, textPolicy)
                A.d_2.P(composer, setLocals, textLocals)
                if (composer.M || composer.K() != textKey) {
                    nC.h(textKey, composer, textKey, setCompositeKey)
                }
                A.d_2.P(composer, setModifier, textNodeModifier)
                val titleSize = o2.e.D(15)
                val bold = t0.l_2.r
                E_2.b(theme.name, null, currentTheme.textColor, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026)
                D_2.b(composer, a_2.d(companion, 2f))
                val bodySize = o2.e.D(12)
                val lineHeight = o2.e.D(16)
                E_2.b(theme.description, null, currentTheme.mutedColor, bodySize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6,
                    130034)
                composer.p(true)
                D_2.b(composer, a_2.k(10f))
                val label: String
                // Equipped wins over owned, which wins over the price label. Only an unowned,
                // unaffordable theme gets the extra lock suffix.
                if (equipped) {
                    label = "EQUIPPED"
                } else if (owned) {
                    label = "EQUIP"
                } else {
                    // PRICES[tier] throws if priceTier is outside the array.
                    val tier = theme.priceTier
                    label = if (affordable) "${ThemeLocals.PRICES[tier]}\ud83d\udc8e" else "${ThemeLocals.PRICES[tier]}\ud83d\udc8e \ud83d\udd12"
                }
                val equippedColor = currentTheme.accentColor
                // Owned and equipped labels use accentColor. Unowned labels use highlightColor
                // when affordable and mutedColor when not.
                E_2.b(label, null, if (!equipped && !owned) (if (affordable) currentTheme.highlightColor else currentTheme.mutedColor) else equippedColor, o2.e.D(12), null, bold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199680, 0, 131026)
                composer.p(true)
                D_2.b(composer, a_2.d(companion, 14f))
                // flags and 0xe hands theme's slot through unchanged, so themePreview can reuse
                // this function's comparison.
                themePreview(theme, composer, flags and 0xe)
                composer.p(true)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = ThemeCardRestart(theme, owned, equipped, affordable, onBuy, onEquip, changed)
            }
        }

        @JvmStatic
        fun themePreview(theme: GameTheme, composer: q_2, changed: Int) {
            composer.U(628695045)
            val dirty = if ((changed and 6) == 0) (if (composer.e(theme)) 4 else 2) or changed else changed
            // Bit 0 clear and theme compared equal give (dirty and 3) == 2. Only then, and only
            // when composer.B() is true, is the preview skipped.
            if ((dirty and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                val height = 74f
                val base = a_2.d(a_2.a, height)
                val shape = s.f_2.a(12f)
                val modifier = a_2.g(ThemeModifiers.surface(androidx.compose.foundation.a_2.b(base, theme.surfaceColor,
                    shape), theme), 14f, 0.0f, 2)
                val rowPolicy = q.z_2.a(q.c_2(16f), L.a_2.w, composer, 54)
                val compositeKey = composer.N
                val locals = composer.l()
                val nodeModifier = L.m_2.c(composer, modifier)
                val factory = h0.e.b
                composer.V()
                if (composer.M) {
                    composer.k(factory)
                } else {
                    composer.e0()
                }
                A.d_2.P(composer, h0.e.e, rowPolicy)
                A.d_2.P(composer, h0.e.d, locals)
                val setCompositeKey = h0.e.f
                if (composer.M || composer.K() != compositeKey) {
                    nC.h(compositeKey, composer, compositeKey, setCompositeKey)
                }
                A.d_2.P(composer, h0.e.c, nodeModifier)
                // 0xdb0 fills slots 1-3 (label, active, pressed) with both low bits set; for
                // example, 0xdb0 and 0x70 gives 0x30. The (changed and mask) == 0 tests in
                // styleChip then treat them as filled and never compare the literals. Theme's slot
                // is copied from dirty.
                val chipFlags = (dirty and 0xe) or 0xdb0
                styleChip(theme, "\u03b1", false, false, composer, chipFlags)
                styleChip(theme, "\u03b2", true, false, composer, chipFlags)
                styleChip(theme, "\u03b3", false, true, composer, chipFlags)
                D_2.b(composer, q.B_2.a())
                val fontSize = o2.e.D(13)
                val bold = t0.l_2.r
                E_2.b("target \u03b4", null, theme.accentColor, fontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199686, 0, 131026)
                composer.p(true)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = ComposableRestart(theme, changed, 1)
            }
        }

        @JvmStatic
        fun gameApp(adManager: AdManager, composer: q_2, changed: Int) {
            composer.U(2010010372)
            val dirty = if ((changed and 6) == 0) (if (composer.g(adManager)) 4 else 2) or changed else changed
            // The body runs unless adManager compared equal (slot 0 low bits are 10 binary, i.e.
            // dirty and 3 == 2) and composer.B() returns true.
            if ((dirty and 3) != 2 || !composer.B()) {
                val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                composer.S(-138529913)
                var repositoryHolder = composer.K()
                val empty = m_2.a
                if (repositoryHolder === empty) {
                    val lock = EconomyDb.LOCK
                    var database = EconomyDb.instance
                    // The unsynchronized read avoids the lock once EconomyDb.instance is set. The
                    // second read inside synchronized(lock) stops two first callers from each
                    // building a database.
                    if (database == null) {
                        database = synchronized(lock) {
                            var existing = EconomyDb.instance
                            if (existing == null) {
                                // The application context is used so the database does not keep
                                // the composition's context, which may be an Activity, reachable.
                                val applicationContext = context.applicationContext
                                val builder = a.a_2.A(applicationContext, EconomyDb::class.java, "shinewave.db")
                                // All three migrations are registered before b() builds the
                                // instance.
                                builder.a(EconomyDb.firstMigration, EconomyDb.secondMigration, EconomyDb.thirdMigration)
                                val created = builder.b()
                                EconomyDb.instance = created as EconomyDb
                                existing = created
                            }
                            existing
                        }
                    }
                    // The repository is built once per slot and shared by every screen through
                    // gameNavigation.
                    repositoryHolder = EconomyRepository(database)
                    composer.b0(repositoryHolder)
                }
                val repository = repositoryHolder as EconomyRepository
                var soundHolder = Y0.a_2.g(composer, false, -138527569)
                if (soundHolder === empty) {
                    soundHolder = SoundManager(context)
                    composer.b0(soundHolder)
                }
                val soundManager = soundHolder as SoundManager
                composer.p(false)
                val selectedState = A.d_2.u(repository.selectedThemeId, "obsidian", null, composer, 48, 2)
                val selectedId = selectedState.value as String
                var found: GameTheme? = null
                for (candidate in ThemePresets.ALL) {
                    if ((candidate as GameTheme).id == selectedId) {
                        found = candidate
                        break
                    }
                }
                // An id that matches no preset falls back to ThemePresets.DEFAULT rather than
                // failing.
                val theme = found ?: ThemePresets.DEFAULT
                composer.S(-138518852)
                var prefsHolder = composer.K()
                val emptyValue = m_2.a
                if (prefsHolder === emptyValue) {
                    // Mode 0 is Context.MODE_PRIVATE.
                    prefsHolder = context.getSharedPreferences("settings", 0)
                    composer.b0(prefsHolder)
                }
                val preferences = prefsHolder as SharedPreferences
                var sfxHolder = Y0.a_2.g(composer, false, -138515893)
                if (sfxHolder === emptyValue) {
                    // Each stored flag defaults to true when absent. The value is read only when
                    // the slot is first filled, so later writes to "settings" from elsewhere are
                    // not seen here until the slot is recreated.
                    sfxHolder = A.d_2.I(preferences.getBoolean("sfx", true), a0_2.r)
                    composer.b0(sfxHolder)
                }
                val sfx = sfxHolder as A.f0_2
                var shineFlowHolder = Y0.a_2.g(composer, false, -138513263)
                if (shineFlowHolder === emptyValue) {
                    shineFlowHolder = A.d_2.I(preferences.getBoolean("shineFlow", true), a0_2.r)
                    composer.b0(shineFlowHolder)
                }
                val shineFlow = shineFlowHolder as A.f0_2
                var hapticsHolder = Y0.a_2.g(composer, false, -138510513)
                if (hapticsHolder === emptyValue) {
                    hapticsHolder = A.d_2.I(preferences.getBoolean("haptics", true), a0_2.r)
                    composer.b0(hapticsHolder)
                }
                val haptics = hapticsHolder as A.f0_2
                var musicHolder = Y0.a_2.g(composer, false, -138507819)
                if (musicHolder === emptyValue) {
                    // A missing or unknown "music" name falls back to DRIFT. valueOf throws
                    // IllegalArgumentException for unknown names, and runCatching also absorbs the
                    // NullPointerException from !! if a null string is stored.
                    val storedTrack = runCatching {
                        MusicTrack.valueOf(preferences.getString("music", "DRIFT")!!)
                    }.getOrDefault(MusicTrack.DRIFT)
                    musicHolder = A.d_2.I(storedTrack, a0_2.r)
                    composer.b0(musicHolder)
                }
                val music = musicHolder as A.f0_2
                composer.p(false)
                // These are assigned on every recomposition, so soundManager always follows the
                // current sfx and haptics states.
                soundManager.sfxEnabled = sfx.value as Boolean
                soundManager.hapticsEnabled = haptics.value as Boolean
                val track = music.value as MusicTrack
                composer.S(-138498546)
                val soundChanged = composer.g(soundManager)
                var musicEffectHolder = composer.K()
                // MusicEffect is rebuilt only when soundManager changes. The selected track
                // reaches it as the key argument of A.d_2.d.
                if (soundChanged || musicEffectHolder === m_2.a) {
                    musicEffectHolder = MusicEffect(soundManager, music, null)
                    composer.b0(musicEffectHolder)
                }
                val musicBlock = musicEffectHolder as W2.e
                composer.p(false)
                A.d_2.d(composer, musicBlock, track)
                composer.S(-138496587)
                val disposeChanged = composer.g(soundManager)
                var disposeHolder = composer.K()
                if (disposeChanged || disposeHolder === m_2.a) {
                    disposeHolder = SoundDisposeEffect(0, soundManager)
                    composer.b0(disposeHolder)
                }
                val onDispose = disposeHolder as c_2
                composer.p(false)
                A.d_2.c(soundManager, onDispose, composer)
                A.d_2.b(arrayOf<u0_2>(ThemeLocals.LocalGameTheme.a(theme), AudioLocals.LocalSoundManager.a(soundManager)),
                    H.f_2.b(1250666052, AppContent(theme, adManager, repository, preferences, sfx, haptics, music, shineFlow, 2), composer), composer, 56)
            } else {
                composer.O()
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = ComposableRestart(adManager, changed, 2)
            }
        }

        @JvmStatic
        fun themesScreen(gems: Int, owned: Set<String>, selectedId: String, onBuy: c_2, onEquip: c_2, onBack: W2.a_2, composer: q_2, changed: Int) {
            composer.U(422861323)
            var dirty = if ((changed and 6) == 0) (if (composer.c(gems)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(owned)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.e(selectedId)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(onBuy)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(onEquip)) 16384 else 8192)
            }
            val flags = if ((0x30000 and changed) == 0) dirty or (if (composer.g(onBack)) 131072 else 65536) else dirty
            // The screen is skipped only when all six slots compared equal, bit 0 is clear and
            // composer.B() is true.
            if ((0x12493 and flags) != 74898 || !composer.B()) {
                val currentTheme = composer.j(ThemeLocals.LocalGameTheme) as GameTheme
                val companion = L.i_2.a
                val scrollState = rememberSaveableState(composer)
                val scrolled = applyClickable(a_2.b, scrollState)
                val padding = 20f
                val paddedModifier = a_2.e(scrolled, padding)
                val center = L.a_2.y
                val columnPolicy = q.p_2.a(q.h_2.b, center, composer, 48)
                val compositeKey = composer.N
                val locals = composer.l()
                val nodeModifier = L.m_2.c(composer, paddedModifier)
                val factory = h0.e.b
                composer.V()
                if (composer.M) {
                    composer.k(factory)
                } else {
                    composer.e0()
                }
                A.d_2.P(composer, h0.e.e, columnPolicy)
                A.d_2.P(composer, h0.e.d, locals)
                val setCompositeKey = h0.e.f
                if (composer.M || composer.K() != compositeKey) {
                    nC.h(compositeKey, composer, compositeKey, setCompositeKey)
                }
                A.d_2.P(composer, h0.e.c, nodeModifier)
                val edgeSpace = 24f
                D_2.b(composer, a_2.d(companion, edgeSpace))
                E_2.b("THEMES", null, currentTheme.textColor, o2.e.D(26), null, t0.l_2.r, null, o2.e.D(4), null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 12782598, 0, 130898)
                D_2.b(composer, a_2.d(companion, 6f))
                val balanceText = "\ud83d\udc8e " + gems
                val balanceSize = o2.e.D(15)
                E_2.b(balanceText, null, currentTheme.mutedColor, balanceSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058)
                D_2.b(composer, a_2.d(companion, 4f))
                val bodySize = o2.e.D(12)
                val lineHeight = o2.e.D(18)
                E_2.b("Seven design languages. Each one changes shape, depth and\nhow the shine wave announces itself \u2014 not just colour.",
                    null, currentTheme.mutedColor, bodySize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3078, 6,
                    130034)
                D_2.b(composer, a_2.d(companion, padding))
                composer.S(-352086572)
                val empty = m_2.a
                val iterator = ThemePresets.ALL.iterator()
                while (iterator.hasNext()) {
                    val preset = iterator.next() as GameTheme
                    val tier = preset.priceTier
                    val id = preset.id
                    // Tier 0 themes count as owned whether or not owned contains their id.
                    val isOwned = tier == 0 || owned.contains(id)
                    val isSelected = id == selectedId
                    // Compares gems against the price of the theme's tier. For example, 40 gems
                    // against a tier priced 50 gives false, and an exact match counts as
                    // affordable.
                    val affordable = gems >= ThemeLocals.PRICES[preset.priceTier]
                    composer.S(-1444689831)
                    // Each preset's buy action is rebuilt when the caller marked onBuy as differed
                    // (slot 3, value 2048) or composer.e(preset) is true. The equip action below
                    // mirrors this with onEquip in slot 4 (16384).
                    val buyChanged = ((flags and 0x1c00) == 2048) or composer.e(preset)
                    var buyHolder = composer.K()
                    if (buyChanged || buyHolder === empty) {
                        buyHolder = ThemeItemAction(onBuy, preset, 0)
                        composer.b0(buyHolder)
                    }
                    val onItemBuy = buyHolder as W2.a_2
                    composer.p(false)
                    composer.S(-1444688421)
                    val equipChanged = ((0xe000 and flags) == 16384) or composer.e(preset)
                    var equipHolder = composer.K()
                    if (equipChanged || equipHolder === empty) {
                        equipHolder = ThemeItemAction(onEquip, preset, 1)
                        composer.b0(equipHolder)
                    }
                    val onItemEquip = equipHolder as W2.a_2
                    composer.p(false)
                    // changed = 0 leaves every slot empty, so themeCard runs all of its own
                    // comparisons.
                    themeCard(preset, isOwned, isSelected, affordable, onItemBuy, onItemEquip, composer, 0)
                    D_2.b(composer, a_2.d(companion, 14f))
                }
                composer.p(false)
                D_2.b(composer, a_2.d(companion, 10f))
                val backSize = o2.e.D(14)
                composer.S(-352069642)
                // onBack is slot 5, and 131072 is its "differed" value.
                val backChanged = if ((flags and 0x70000) == 131072) 1 else 0
                var backHolder = composer.K()
                if (backChanged != 0 || backHolder === empty) {
                    backHolder = CallbackAction(onBack, 21)
                    composer.b0(backHolder)
                }
                val onBackClick = backHolder as W2.a_2
                composer.p(false)
                E_2.b("BACK", a_2.e(p3.b_2.n(companion, false, onBackClick, 7), 8f), currentTheme.mutedColor, backSize, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056)
                D_2.b(composer, a_2.d(companion, edgeSpace))
                composer.p(true)
            } else {
                composer.O()
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = ThemesScreenRestart(gems, owned, selectedId, onBuy, onEquip, onBack, changed)
            }
        }
    }

    abstract fun handleError(error: Throwable)

    abstract fun handle(value: MetadataRepo?)

    abstract fun casValue(future: AbstractResolvableFuture<*>?, expect: Any?, update: Any?): Boolean
}
