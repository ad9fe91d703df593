package app.game.ui;

import app.audio.MusicTrack;
import app.audio.RunnableTask;
import app.audio.SoundManager;

public final class TrackSuspendFunction extends P2.i_2 implements W2.e {

    public final SoundManager feedback;
    public final A.f0_2 trackState;

    public TrackSuspendFunction(SoundManager feedback, A.f0_2 trackState, N2.d_2 completion) {
        // The constructor keeps the feedback and trackState that each new run reuses.
        super(2, completion);
        this.feedback = feedback;
        this.trackState = trackState;
    }

    @Override
    public final N2.d_2 d(N2.d_2 completion, Object value) {
        // Each run gets a fresh instance that shares the same feedback and trackState.
        return new TrackSuspendFunction(this.feedback, this.trackState, completion);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        g3.w_2 p1 = (g3.w_2) obj;
        TrackSuspendFunction trackSuspendFunction = (TrackSuspendFunction) d((N2.d_2) obj2, p1);
        J2.n_2 unit = J2.n_2.a;
        trackSuspendFunction.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        m2.a_2.L(result);
        SoundManager feedback = this.feedback;
        // The track is read when the body runs, not when the function is created.
        MusicTrack track = (MusicTrack) trackState.getValue();
        X2.h_2.e(track, "track");
        feedback.currentMusic = track;
        // Music always stops first, so choosing OFF silences playback and any other choice
        // replaces the current track.
        feedback.stopMusic();
        if (track != MusicTrack.OFF) {
            // Every non-OFF run starts playback on its own new thread.
            new Thread(new RunnableTask(feedback, 0, track)).start();
        }
        return J2.n_2.a;
    }
}
