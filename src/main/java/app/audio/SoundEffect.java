/*
 * Sound effect ids; SoundManager caches each one as a WAV with a lowercase name and a SoundPool
 * id.
 */
package app.audio;

public enum SoundEffect {
    SELECT,
    SWAP,
    MERGE,
    RESONANCE,
    ASCENSION,
    WIN,
    FAIL,
    CLICK,
    REWARD
}
