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

    public final SoundManager feedback;
    public final MutableState trackState;

    public TrackSuspendFunction(SoundManager feedback, MutableState trackState, Continuation completion) {
        // The constructor keeps the feedback and trackState that each new run reuses.
        super(2, completion);
        this.feedback = feedback;
        this.trackState = trackState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance that shares the same feedback and trackState.
        return new TrackSuspendFunction(this.feedback, this.trackState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope p1 = (CoroutineScope) obj;
        TrackSuspendFunction trackSuspendFunction = (TrackSuspendFunction) create(p1, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        trackSuspendFunction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SoundManager feedback = this.feedback;
        // The track is read when the body runs, not when the function is created.
        MusicTrack track = (MusicTrack) trackState.getValue();
        Intrinsics.checkNotNullParameter(track, "track");
        feedback.currentMusic = track;
        // Music always stops first, so choosing OFF silences playback and any other choice
        // replaces the current track.
        feedback.stopMusic();
        if (track != MusicTrack.OFF) {
            // Every non-OFF run starts playback on its own new thread.
            new Thread(new RunnableTask(feedback, 0, track)).start();
        }
        return Unit.INSTANCE;
    }
}
