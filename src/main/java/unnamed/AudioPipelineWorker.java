/*
 * Runs one of four background jobs for an AudioPipeline, chosen by id. Id 0 is the write loop: it
 * pulls PCM samples from the PcmBuffer into fixed-size frames, blocks on AudioTrack.write, and
 * emits playback, underrun and drain events. Id 1 cancels the pending handler callback, id 2
 * publishes frequency bands, and any other id is a watchdog that polls the playback head. The
 * write loop and the watchdog stop once pipeline.running turns false or the audioTrack reference
 * becomes null. The buffer's chunks, head offset and counters are only read or changed while
 * buffer.lock is held.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class AudioPipelineWorker implements Runnable {
   public final AudioPipeline pipeline;
   public final int id;

   public AudioPipelineWorker(AudioPipeline pipeline, int id) {
      this.id = id;
      this.pipeline = pipeline;
   }

   @Override
   public void run() {
      switch (id) {
         case 0:
            Log.d(
               "AudioPipeline", "Write thread started — frameSizeSamples=" + pipeline.frameSizeSamples + ", trackBufferBytes=" + pipeline.trackBufferBytes
            );
            // The frame size is read once, so the one frame array is reused on every pass, and a
            // later change to frameSizeSamples does not reach this thread.
            int frameSize = pipeline.frameSizeSamples;
            short[] frame = new short[frameSize];

            while (pipeline.running.get()) {
               // The track and the buffer are re-read on every pass, so clearing either field on
               // the pipeline ends the loop at its next iteration.
               AudioTrack track = pipeline.audioTrack;
               if (track == null) {
                  break;
               }

               PcmBuffer buffer = pipeline.pcmBuffer;
               if (buffer == null) {
                  break;
               }

               // Flush stale audio from previous turn if flag is set
               if (pipeline.flushRequested.compareAndSet(true, false)) {
                  // compareAndSet consumes the flag exactly once. AudioTrack.flush only discards
                  // data on a paused or stopped track, which is why pause comes first and play
                  // resumes output afterwards.
                  Log.d("AudioPipeline", "Flushing AudioTrack for new turn (head=" + track.getPlaybackHeadPosition() + ")");
                  track.pause();
                  track.flush();
                  track.play();
               }

               // Drain PCM from PcmBuffer
               ArrayDeque<short[]> chunks = buffer.chunks;
               int samplesFilled = 0;

               buffer.lock.lock();

               try {
                  // Until the buffer has started, each frame is pure silence and no counters move,
                  // so no underruns are counted while waiting for the first audio.
                  if (!buffer.started) {
                     Arrays.fill(frame, 0, frameSize, (short)0);
                  } else {
                     int remaining = frameSize;

                     // Copies across chunk boundaries. For example, with frameSize 960 and a head
                     // chunk of 1000 samples at headOffset 600, it copies 400, drops that chunk
                     // and resets the offset, then takes up to 560 from the next chunk.
                     while (remaining > 0 && !chunks.isEmpty()) {
                        short[] chunk = chunks.peekFirst();
                        int toCopy = Math.min(chunk.length - buffer.headOffset, remaining);
                        System.arraycopy(chunk, buffer.headOffset, frame, samplesFilled, toCopy);
                        buffer.headOffset += toCopy;
                        samplesFilled += toCopy;
                        remaining -= toCopy;
                        buffer.bufferedSamples -= toCopy;
                        if (buffer.headOffset >= chunk.length) {
                           chunks.pollFirst();
                           buffer.headOffset = 0;
                        }
                     }

                     // A short read is padded with silence. It counts as an underrun only while
                     // streamEnded is false, so the silent tail after the stream ends is not
                     // reported.
                     if (remaining > 0) {
                        Arrays.fill(frame, samplesFilled, samplesFilled + remaining, (short)0);
                        if (!buffer.streamEnded) {
                           buffer.underrunCount.incrementAndGet();
                        }
                     }

                     // samplesConsumed advances by the full frame, padding included, whereas
                     // bufferedSamples only drops by the samples actually copied.
                     buffer.samplesConsumed.addAndGet(frameSize);
                  }
               } finally {
                  buffer.lock.unlock();
               }

               // Zero out the frame while muted
               if (pipeline.muted.get()) {
                  // Muting zeroes the frame only after the samples were consumed, so buffered
                  // audio keeps draining while output is silent.
                  Arrays.fill(frame, 0, frameSize, (short)0);
               }

               // Feed the frequency analyzer while streaming or draining
               if (!pipeline.muted.get() && (pipeline.state == PipelineState.STREAMING || pipeline.state == PipelineState.DRAINING)) {
                  FrequencyAnalyzer analyzer = pipeline.frequencyAnalyzer;
                  if (analyzer != null) {
                     analyzer.process(frame, frameSize);
                  }
               }

               // Write to AudioTrack with error handling
               try {
                  // WRITE_BLOCKING waits until the whole frame is queued, which paces this loop to
                  // the track's playback rate.
                  int written = track.write(frame, 0, frameSize, AudioTrack.WRITE_BLOCKING);
                  if (written < 0) {
                     // Log and map AudioTrack error codes to names
                     String errorName =
                        switch (written) {
                           case AudioTrack.ERROR_INVALID_OPERATION -> "ERROR_INVALID_OPERATION";
                           case AudioTrack.ERROR_BAD_VALUE -> "ERROR_BAD_VALUE";
                           case AudioTrack.ERROR_DEAD_OBJECT -> "ERROR_DEAD_OBJECT";
                           case AudioTrack.ERROR -> "ERROR";
                           default -> "UNKNOWN(" + written + ")";
                        };
                     Log.e(
                        "AudioPipeline",
                        "AudioTrack.write returned error: " + errorName + " (" + written + "), playState=" + track.getPlayState() + ", trackState=" + track.getState()
                     );
                     // Any negative result moves the pipeline to ERROR, emits WRITE_ERROR and
                     // leaves the loop, so this thread stops writing.
                     pipeline.setState(PipelineState.ERROR);
                     pipeline.events.emitError("WRITE_ERROR", "AudioTrack.write returned " + errorName + " (" + written + ")");
                     break;
                  }
                  // written counts interleaved samples, so dividing by channelCount gives frames.
                  // For example, 960 stereo samples add 480.
                  pipeline.framesWritten.addAndGet(written / pipeline.channelCount);
               } catch (IllegalStateException e) {
                  // AudioTrack may be released/stopped during our write — exit cleanly
                  if (pipeline.running.get()) {
                     // The error is reported only while running is still true, so a write cut off
                     // by shutdown ends quietly. In both cases the loop exits.
                     Log.e("AudioPipeline", "AudioTrack.write threw in running state", e);
                     pipeline.setState(PipelineState.ERROR);
                     String msg = e.getMessage();
                     pipeline.events.emitError("WRITE_ERROR", msg != null ? msg : "AudioTrack write error");
                  }
                  break;
               }

               pipeline.writeLoops.incrementAndGet();

               // Emit PipelinePlaybackStarted on first write
               if (!pipeline.playbackStarted) {
                  // started is re-read under the lock. The event also needs a turnId, and
                  // playbackStarted stays false until both hold, so the check repeats on every
                  // pass until then.
                  buffer.lock.lock();
                  boolean hasData;

                  try {
                     hasData = buffer.started;
                  } finally {
                     buffer.lock.unlock();
                  }

                  if (hasData && pipeline.turnId != null) {
                     pipeline.playbackStarted = true;
                     PipelineEventEmitter events = pipeline.events;
                     Bundle bundle = new Bundle();
                     bundle.putString("turnId", pipeline.turnId);
                     events.emit("PipelinePlaybackStarted", bundle);
                  }
               }

               // Emit PipelineUnderrun on new max underruns
               int currentUnderruns = buffer.underrunCount.get();
               // reportedUnderruns only grows, so each event carries a higher count, and passes
               // with no new underrun emit nothing.
               if (currentUnderruns > pipeline.reportedUnderruns) {
                  pipeline.reportedUnderruns = currentUnderruns;
                  Bundle bundle = new Bundle();
                  bundle.putInt("count", currentUnderruns);
                  pipeline.events.emit("PipelineUnderrun", bundle);
               }

               // Detect pipeline drain (DRAINING → IDLE)
               boolean isDrained;
               buffer.lock.lock();

               try {
                  // Drained means the stream was marked ended and every buffered sample has been
                  // copied out.
                  isDrained = buffer.streamEnded && buffer.bufferedSamples == 0;
               } finally {
                  buffer.lock.unlock();
               }

               // Completion is handled only from DRAINING. The DrainCompletion task gets the
               // playback clock truncated to long. The state moves to IDLE even when turnId is
               // null, but in that case no event or task is sent.
               if (isDrained && pipeline.state == PipelineState.DRAINING) {
                  String turnId = pipeline.turnId;
                  if (turnId != null) {
                     Bundle bundle = new Bundle();
                     bundle.putString("turnId", turnId);
                     pipeline.events.emit("PipelineDrained", bundle);
                     long clockTime = (long) pipeline.playbackClock();
                     pipeline.handler.post(
                        new DrainCompletion(
                           pipeline, clockTime, turnId
                        )
                     );
                  }
                  pipeline.setState(PipelineState.IDLE);
               }
            }

            Log.d("AudioPipeline", "Write thread exiting");
            return;
         case 1:
            // The field is cleared whether or not a callback was pending, so a second run does
            // nothing.
            if (pipeline.pendingCallback != null) {
               pipeline.handler.removeCallbacks(pipeline.pendingCallback);
            }

            pipeline.pendingCallback = null;
            return;
         case 2:
            // Band publishing stops once the pipeline is no longer running.
            if (!pipeline.running.get()) {
               return;
            }

            FrequencyAnalyzer frequencyAnalyzer = pipeline.frequencyAnalyzer;
            if (frequencyAnalyzer != null) {
               boolean localHasBeenUpdated;

               FrequencyBands bands;
               frequencyAnalyzer.lock.lock();

               try {
                  // updateCount is read under the analyzer's lock, while computeBands runs after
                  // the lock is released.
                  localHasBeenUpdated = frequencyAnalyzer.updateCount > 0;
               } finally {
                  frequencyAnalyzer.lock.unlock();
               }

               // When updateCount is zero, the cached lastBands are re-sent instead, and nothing
               // is emitted if no bands have been cached yet.
               if (localHasBeenUpdated) {
                  bands = frequencyAnalyzer.computeBands();
                  pipeline.lastBands = bands;
               } else {
                  bands = pipeline.lastBands;
                  if (bands == null) {
                     return;
                  }
               }

               Bundle bundle = new Bundle();
               bundle.putFloat("low", bands.low);
               bundle.putFloat("mid", bands.mid);
               bundle.putFloat("high", bands.high);
               pipeline.events.emit("PipelineFrequencyBands", bundle);
               return;
            } else {
               return;
            }
         default:
            // The watchdog polls every 2 seconds and stops on interruption, when running turns
            // false, or when the track reference is gone.
            while (pipeline.running.get() && !Thread.currentThread().isInterrupted()) {
               try {
                  Thread.sleep(2000L);
               } catch (InterruptedException e) {
                  return;
               }

               AudioTrack track = pipeline.audioTrack;
               if (track == null) {
                  break;
               }

               long currentHead = track.getPlaybackHeadPosition();
               long now = System.currentTimeMillis();

               // Any change of the head position restarts the stall timer.
               if (currentHead != pipeline.lastPlaybackHead) {
                  pipeline.lastPlaybackHead = currentHead;
                  pipeline.lastHeadChangeTime = now;
               } else {
                  long stalledMs = now - pipeline.lastHeadChangeTime;
                  // A stall is reported only in STREAMING or DRAINING, once the head has stayed
                  // put for at least 5000 ms. For example, lastHeadChangeTime 10000 and now 16000
                  // give stalledMs 6000, which reports.
                  if (stalledMs >= 5000L
                     && (pipeline.state == PipelineState.STREAMING || pipeline.state == PipelineState.DRAINING)) {
                     Log.w(
                        "AudioPipeline",
                        "Zombie AudioTrack detected! head="
                           + currentHead
                           + " stalledMs="
                           + stalledMs
                           + " playState="
                           + track.getPlayState()
                           + " trackState="
                           + track.getState()
                           + " writeLoops="
                           + pipeline.writeLoops.get()
                     );
                     Bundle bundle = new Bundle();
                     bundle.putLong("playbackHead", currentHead);
                     bundle.putLong("stalledMs", stalledMs);
                     pipeline.events.emit("PipelineZombieDetected", bundle);
                     // Resetting the timer means a persisting stall is reported again only after
                     // another 5000 ms, roughly every third poll.
                     pipeline.lastHeadChangeTime = now;
                  }
               }
            }

            return;
      }
   }
}
