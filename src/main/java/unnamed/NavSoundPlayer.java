package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The D-pad navigation sounds (KeyEventHandler2 plays them; the app shell makes one and releases it
 * when it leaves): a SoundPool holding a "select" click (centre/enter) and a shorter "tick" (the
 * direction keys, throttled by {@link #lastTickMillis}). The app ships no sound files, so both are
 * short decaying tones written once as WAV files into the cache directory.
 */
public class NavSoundPlayer {
    public final SoundPool soundPool;
    public final int selectSoundId;
    public final int tickSoundId;
    /** uptimeMillis of the last tick played. */
    public long lastTickMillis;

    public NavSoundPlayer(Context context) {
        this.soundPool = new SoundPool.Builder()
                .setMaxStreams(2)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        this.selectSoundId = load(context, "nav_select.wav", 1320.0, 45);
        this.tickSoundId = load(context, "nav_tick.wav", 2100.0, 18);
    }

    private int load(Context context, String name, double frequency, int millis) {
        File file = new File(context.getCacheDir(), name);
        try {
            if (!file.isFile()) {
                writeTone(file, frequency, millis);
            }
        } catch (IOException e) {
            return 0;
        }
        return this.soundPool.load(file.getPath(), 1);
    }

    /** A mono 16-bit 44.1 kHz sine tone that decays to silence over its length. */
    private static void writeTone(File file, double frequency, int millis) throws IOException {
        int rate = 44100;
        int samples = rate * millis / 1000;
        byte[] data = new byte[44 + samples * 2];
        writeAscii(data, 0, "RIFF");
        writeInt(data, 4, 36 + samples * 2);
        writeAscii(data, 8, "WAVEfmt ");
        writeInt(data, 16, 16);
        writeShort(data, 20, 1);
        writeShort(data, 22, 1);
        writeInt(data, 24, rate);
        writeInt(data, 28, rate * 2);
        writeShort(data, 32, 2);
        writeShort(data, 34, 16);
        writeAscii(data, 36, "data");
        writeInt(data, 40, samples * 2);
        for (int i = 0; i < samples; i++) {
            double envelope = 1.0 - (double) i / samples;
            double value = Math.sin(2 * Math.PI * frequency * i / rate) * envelope * envelope * 0.6;
            writeShort(data, 44 + i * 2, (int) Math.round(value * Short.MAX_VALUE));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }

    private static void writeAscii(byte[] data, int offset, String text) {
        for (int i = 0; i < text.length(); i++) {
            data[offset + i] = (byte) text.charAt(i);
        }
    }

    private static void writeInt(byte[] data, int offset, int value) {
        writeShort(data, offset, value);
        writeShort(data, offset + 2, value >> 16);
    }

    private static void writeShort(byte[] data, int offset, int value) {
        data[offset] = (byte) value;
        data[offset + 1] = (byte) (value >> 8);
    }

    /** Frees the pool (the shell's DisposableEffect, x5 kind 12). */
    public void release() {
        this.soundPool.release();
    }
}
