package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.helpers.AppHelpers;
import ads.AdManager;
import app.audio.MusicTrack;
import app.economy.dao.EconomyRepository;

/**
 * Content callback that draws the main screen with the ad manager, repository, three setting
 * switches, the track and four callbacks.
 */
public final class MainScreenLambda implements Function2 {
    public final AdManager adManager;
    public final EconomyRepository repository;
    public final boolean soundEnabled;
    public final boolean hapticsEnabled;
    public final boolean shineFlowEnabled;
    /**
     * musicTrack holds the track, the app.audio.MusicTrack the settings screen shows as selected.
     */
    public final MusicTrack musicTrack;
    public final Function1 onSoundChange;
    public final Function1 onHapticsChange;
    public final Function1 onShineFlowChange;
    public final Function1 onMusicChange;
    public final int changed;

    public MainScreenLambda(AdManager adManager, EconomyRepository repository, boolean soundEnabled, boolean hapticsEnabled, boolean shineFlowEnabled, MusicTrack musicTrack, Function1 onSoundChange, Function1 onHapticsChange, Function1 onShineFlowChange, Function1 onMusicChange, int changed) {
        this.adManager = adManager;
        this.repository = repository;
        this.soundEnabled = soundEnabled;
        this.hapticsEnabled = hapticsEnabled;
        this.shineFlowEnabled = shineFlowEnabled;
        this.musicTrack = musicTrack;
        this.onSoundChange = onSoundChange;
        this.onHapticsChange = onHapticsChange;
        this.onShineFlowChange = onShineFlowChange;
        this.onMusicChange = onMusicChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changedArg mask is ignored, and the stored mask with bit 0 set is passed on.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppHelpers.gameNavigation(adManager, repository, soundEnabled, hapticsEnabled, shineFlowEnabled, musicTrack, onSoundChange, onHapticsChange, onShineFlowChange, onMusicChange, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
