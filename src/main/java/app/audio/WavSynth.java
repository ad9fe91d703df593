/*
 * Synthesizes short tones and chords as 16-bit mono samples at 22050 Hz and packs them into WAV
 * byte arrays. buildChord and buildTones produce the sound effects, tone adds a third harmonic for
 * the music loops in SoundManager, and chords holds the four chords those loops cycle through.
 * Both builders end in toWavBytes, which writes the 44-byte header with the little-endian helpers
 * and then the samples.
 */
package app.audio;

import java.util.Iterator;
import java.util.List;

public final class WavSynth {
    /**
     * Each row holds three frequencies in Hz, lowest first; SoundManager indexes rows 0 to 3 and
     * uses element 0 as the bass note.
     */
    public static final double[][] chords = {new double[]{110.0d, 130.81d, 164.81d}, new double[]{87.31d, 130.81d, 174.61d}, new double[]{98.0d, 130.81d, 196.0d}, new double[]{98.0d, 123.47d, 146.83d}};

    public static byte[] buildChord(List<Double> tones, int durationMs, double amplitude) {
        // Multiplying before dividing keeps the fraction until the end; 90 ms gives 22050 * 90 /
        // 1000 = 1984 samples.
        int length = (22050 * durationMs) / 1000;
        short[] samples = new short[length];
        for (int index = 0; index < length; index++) {
            double time = index / 22050.0d;
            // The envelope rises linearly over the first 88.2 samples (4 ms) and decays
            // exponentially to e^-4, about 2%, by the end.
            double envelope = Math.exp(((-index) * 4.0d) / length) * Math.min(index / 88.2d, 1.0d);
            double sum = 0.0d;
            Iterator<Double> it = tones.iterator();
            while (it.hasNext()) {
                sum += Math.sin(it.next().doubleValue() * 6.283185307179586d * time);
            }
            // Dividing by the tone count keeps the sum within ±1, so with amplitude at most 1 the
            // cast cannot overflow; an empty list gives NaN, which casts to silent 0 samples.
            samples[index] = (short) ((sum / tones.size()) * envelope * amplitude * 32767.0d);
        }
        return toWavBytes(samples);
    }

    public static byte[] buildTones(int durationMs, List<Double> tones) {
        int samplesPerTone = (22050 * durationMs) / 1000;
        // The tones are laid end to end, with tone k starting at sample k * samplesPerTone.
        short[] samples = new short[tones.size() * samplesPerTone];
        Iterator<Double> it = tones.iterator();
        int toneIndex = 0;
        while (it.hasNext()) {
            double frequency = it.next().doubleValue();
            for (int index = 0; index < samplesPerTone; index++) {
                // Each tone restarts its envelope and its time at zero and decays to e^-3 by its
                // end.
                double envelope = Math.exp(((-index) * 3.0d) / samplesPerTone) * Math.min(index / 88.2d, 1.0d);
                double time = index / 22050.0d;
                samples[(toneIndex * samplesPerTone) + index] = (short) (Math.sin(6.283185307179586d * frequency * time) * envelope * 0.5d * 32767.0d);
            }
            toneIndex++;
        }
        return toWavBytes(samples);
    }

    public static double tone(double frequency, double time) {
        double angular = frequency * 6.283185307179586d;
        // The fundamental plus its third harmonic at one twelfth its level (0.25 / 3), so the
        // result stays within ±1.0833.
        return Math.sin(time * angular) + ((Math.sin(3 * angular * time) * 0.25d) / 3.0d);
    }

    // Wraps 16-bit mono PCM samples at 22050 Hz in a RIFF/WAVE header.
    public static byte[] toWavBytes(short[] samples) {
        int dataLength = samples.length * 2;
        // 44 header bytes plus 2 per sample; 1984 samples give 4012 bytes.
        byte[] bytes = new byte[dataLength + 44];
        writeAscii(0, "RIFF", bytes);
        // The RIFF size counts everything after this field: the remaining 36 header bytes plus the
        // data.
        writeIntLE(bytes, 4, dataLength + 36);
        writeAscii(8, "WAVE", bytes);
        writeAscii(12, "fmt ", bytes);
        writeIntLE(bytes, 16, 16);
        writeShortLE(bytes, 20, 1);
        writeShortLE(bytes, 22, 1);
        writeIntLE(bytes, 24, 22050);
        // Byte rate and block align for one 2-byte channel: 44100 bytes per second and 2 bytes per
        // frame.
        writeIntLE(bytes, 28, 22050 * 2);
        writeShortLE(bytes, 32, 2);
        writeShortLE(bytes, 34, 16);
        writeAscii(36, "data", bytes);
        writeIntLE(bytes, 40, dataLength);
        for (int index = 0; index < samples.length; index++) {
            short sample = samples[index];
            int offset = (index * 2) + 44;
            // Each sample is written low byte first; >> sign-extends a negative short, but & 255
            // keeps only the wanted byte.
            bytes[offset] = (byte) (sample & 255);
            bytes[offset + 1] = (byte) ((sample >> 8) & 255);
        }
        return bytes;
    }

    public static final void writeAscii(int offset, String text, byte[] bytes) {
        for (int index = 0; index < text.length(); index++) {
            // Each char is truncated to one byte, so only ASCII text comes out correctly.
            bytes[index + offset] = (byte) text.charAt(index);
        }
    }

    /**
     * Writes the value low byte first, the byte order RIFF uses.
     */
    public static final void writeIntLE(byte[] bytes, int offset, int value) {
        bytes[offset] = (byte) (value & 255);
        bytes[offset + 1] = (byte) ((value >> 8) & 255);
        bytes[offset + 2] = (byte) ((value >> 16) & 255);
        bytes[offset + 3] = (byte) ((value >> 24) & 255);
    }

    // Only the low byte is taken from the value; the high byte is always zero.
    public static final void writeShortLE(byte[] bytes, int offset, int value) {
        bytes[offset] = (byte) (value & 255);
        bytes[offset + 1] = (byte) 0;
    }
}
