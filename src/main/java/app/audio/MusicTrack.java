/*
 * OFF is declared first, so its ordinal is 0.
 */
package app.audio;

/**
 * The music choices. SoundManager.encodeMusic synthesizes each by ordinal; OFF plays nothing.
 */
public enum MusicTrack {
    OFF,
    DRIFT,
    PULSE,
    ARPEGGIO
}
