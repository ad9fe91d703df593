/*
 * Checks the WAV bytes WavSynth builds: every little-endian RIFF header field of a mono 16-bit
 * file, the sample count derived from the duration, and how consecutive tones are laid end to end.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class WavSynthTest {
    private static String ascii(byte[] bytes, int offset) {
        return new String(bytes, offset, 4, StandardCharsets.US_ASCII);
    }

    @Test
    public void chordIsAMonoPcmWaveOfTheFlooredLength() {
        byte[] wav = WavSynth.buildChord(Arrays.asList(440.0d, 660.0d), 90, 0.5d);
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        // 22050 Hz × 90 ms = 1984.5 samples, floored to 1984, two bytes each.
        assertEquals(44 + 1984 * 2, wav.length);
        assertEquals("RIFF", ascii(wav, 0));
        // The RIFF size counts everything after its own eight bytes: 44 + 3968 − 8.
        assertEquals(wav.length - 8, header.getInt(4));
        assertEquals("WAVE", ascii(wav, 8));
        assertEquals("fmt ", ascii(wav, 12));
        // A fmt chunk of 16 bytes, format 1 (PCM), one channel at 22050 Hz; byte rate 22050 × 2 =
        // 44100 and block align 2 for 16-bit mono.
        assertEquals(16, header.getInt(16));
        assertEquals(1, header.getShort(20));
        assertEquals(1, header.getShort(22));
        assertEquals(22050, header.getInt(24));
        assertEquals(44100, header.getInt(28));
        assertEquals(2, header.getShort(32));
        assertEquals(16, header.getShort(34));
        assertEquals("data", ascii(wav, 36));
        // The data size counts only samples, 3968 bytes.
        assertEquals(1984 * 2, header.getInt(40));
        // The envelope starts from silence and the amplitude keeps every sample below half scale.
        assertEquals(0, header.getShort(44));
        int peak = 0;
        for (int offset = 44; offset < wav.length; offset += 2) {
            peak = Math.max(peak, Math.abs(header.getShort(offset)));
        }
        // A peak over 1000 shows the chord is audible; 32767 / 2 is 16383 in integer division.
        assertTrue(peak > 1000 && peak <= 32767 / 2);
    }

    @Test
    public void tonesFollowEachOtherWithTheirOwnLength() {
        byte[] wav = WavSynth.buildTones(100, Arrays.asList(523.25d, 659.25d, 783.99d));
        // 100 ms at 22050 Hz is 2205 samples per tone, two bytes each, for three tones.
        assertEquals(44 + 3 * 2205 * 2, wav.length);
        ByteBuffer data = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        // Each tone's envelope starts again from zero.
        assertEquals(0, data.getShort(44 + 2205 * 2));
        assertEquals(0, data.getShort(44 + 2 * 2205 * 2));
    }
}
