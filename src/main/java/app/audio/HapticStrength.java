/*
 * Vibration strengths that SoundManager.playHaptic maps to a pulse length and amplitude.
 */
package app.audio;

public enum HapticStrength {
    LIGHT,
    MEDIUM,
    HEAVY
}
