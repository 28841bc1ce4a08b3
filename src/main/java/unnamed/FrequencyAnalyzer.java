/*
 * Collects the energy of the frames the pipeline plays, split by two one-pole low-pass filters
 * (300 Hz and 2000 Hz) into a low, a mid and a high band. process adds a frame under the lock and
 * counts updateCount; computeBands turns the collected energy into band levels from 0 to 1 (root
 * mean square of each band) and restarts the collection. The collected total energy also gives
 * the pipeline's current level.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class FrequencyAnalyzer {
    public final ReentrantLock lock = new ReentrantLock();
    public int updateCount;
    public double totalEnergy;
    public long sampleCount;
    private double lowEnergy;
    private double midEnergy;
    private double highEnergy;
    private double lowState;
    private double midState;
    private final double lowAlpha;
    private final double midAlpha;

    public FrequencyAnalyzer(int sampleRate) {
        lowAlpha = 1 - Math.exp(-2 * Math.PI * 300 / sampleRate);
        midAlpha = 1 - Math.exp(-2 * Math.PI * 2000 / sampleRate);
    }

    public void process(short[] frame, int count) {
        lock.lock();
        try {
            for (int i = 0; i < count; i++) {
                double x = frame[i] / 32768.0;
                lowState += lowAlpha * (x - lowState);
                midState += midAlpha * (x - midState);
                double mid = midState - lowState;
                double high = x - midState;
                lowEnergy += lowState * lowState;
                midEnergy += mid * mid;
                highEnergy += high * high;
                totalEnergy += x * x;
            }
            sampleCount += count;
            updateCount++;
        } finally {
            lock.unlock();
        }
    }

    public FrequencyBands computeBands() {
        lock.lock();
        try {
            double n = Math.max(1, sampleCount);
            FrequencyBands bands = new FrequencyBands(level(lowEnergy / n), level(midEnergy / n), level(highEnergy / n));
            lowEnergy = midEnergy = highEnergy = totalEnergy = 0;
            sampleCount = 0;
            updateCount = 0;
            return bands;
        } finally {
            lock.unlock();
        }
    }

    static float level(double meanSquare) {
        return Checks.clamp((float) Math.sqrt(meanSquare), 0f, 1f);
    }
}
