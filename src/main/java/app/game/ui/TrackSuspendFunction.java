/*
 * Coroutine body that switches background music to the track held in trackState: it records the
 * track on the SoundManager, stops the music that is playing, and unless the track is OFF starts a
 * new thread that runs RunnableTask for it. invoke builds a fresh instance through create and runs
 * invokeSuspend once. The body calls no suspending function, so all of its work is done before
 * invoke returns.
 */
package app.game.ui;

import app.audio.MusicTrack;
import app.audio.RunnableTask;
import app.audio.SoundManager;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TrackSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SoundManager sound;
    public final MutableState trackState;

    public TrackSuspendFunction(SoundManager sound, MutableState trackState, Continuation completion) {
        // The constructor keeps the sound and trackState that each new run reuses.
        super(2, completion);
        this.sound = sound;
        this.trackState = trackState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance that shares the same sound and trackState.
        return new TrackSuspendFunction(this.sound, this.trackState, completion);
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        TrackSuspendFunction trackSuspendFunction = (TrackSuspendFunction) create(scope, (Continuation) completionArg);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so dropping the result of invokeSuspend and returning Unit
        // loses nothing.
        trackSuspendFunction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any music state changes.
        ResultKt.throwOnFailure(result);
        SoundManager sound = this.sound;
        MusicTrack track = (MusicTrack) trackState.getValue();
        Intrinsics.checkNotNullParameter(track, "track");
        // currentMusic is set before stopMusic, so it already names the new track while the old
        // one stops.
        sound.currentMusic = track;
        sound.stopMusic();
        if (track != MusicTrack.OFF) {
            // Playback starts on a separate thread, so this body returns without waiting for it;
            // for OFF the music just stays stopped.
            new Thread(new RunnableTask(sound, 0, track)).start();
        }
        return Unit.INSTANCE;
    }
}
