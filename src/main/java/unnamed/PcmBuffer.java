/*
 * The playback pipeline's buffer: a queue of PCM16 chunks with the read offset into the head
 * chunk and its counters, all changed under lock. started turns true once enough audio is
 * buffered to begin playing (startSamples) or the stream has ended; streamEnded marks the turn's
 * last chunk. The write loop reads from the head; the pipeline appends at the tail.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

public final class PcmBuffer {
    public final ReentrantLock lock = new ReentrantLock();
    public final ArrayDeque<short[]> chunks = new ArrayDeque<>();
    public int headOffset;
    public int bufferedSamples;
    public boolean started;
    public boolean streamEnded;
    public final AtomicInteger underrunCount = new AtomicInteger();
    public final AtomicLong samplesConsumed = new AtomicLong();
    public final AtomicLong totalWritten = new AtomicLong();
    // Highest absolute sample value appended so far.
    public final AtomicInteger peakLevel = new AtomicInteger();
    public final int samplesPerSecond;
    public final int startSamples;

    public PcmBuffer(int samplesPerSecond, int startMs) {
        this.samplesPerSecond = samplesPerSecond;
        this.startSamples = samplesPerSecond * startMs / 1000;
    }

    public void append(short[] samples) {
        lock.lock();
        try {
            for (short s : samples) {
                if (Math.abs(s) > peakLevel.get()) {
                    peakLevel.set(Math.abs(s));
                }
            }
            chunks.addLast(samples);
            bufferedSamples += samples.length;
            totalWritten.addAndGet(samples.length);
            if (bufferedSamples >= startSamples) {
                started = true;
            }
        } finally {
            lock.unlock();
        }
    }

    public void endStream() {
        lock.lock();
        try {
            streamEnded = true;
            started = true;
        } finally {
            lock.unlock();
        }
    }

    // Empties the queue for a new turn.
    public void clear() {
        lock.lock();
        try {
            chunks.clear();
            headOffset = 0;
            bufferedSamples = 0;
            started = false;
            streamEnded = false;
            underrunCount.set(0);
        } finally {
            lock.unlock();
        }
    }

    public int durationMs() {
        lock.lock();
        try {
            return (int) (bufferedSamples * 1000L / samplesPerSecond);
        } finally {
            lock.unlock();
        }
    }
}
