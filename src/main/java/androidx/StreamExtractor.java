package androidx;

import java.io.IOException;

/**
 * Extracts media samples from a container stream.
 */
public interface StreamExtractor {

  /**
   * @return The seek map of the stream.
   */
  SeekPoints getSeekMap();

  /**
   * Extracts media samples from an input stream.
   *
   * @param input The input to extract data from.
   * @throws IOException If an error occurs reading from the input.
   * @throws InterruptedException If the thread is interrupted.
   */
  long extract(InputSource input) throws IOException, InterruptedException;

  /**
   * Seeks to a given time in the stream.
   *
   * @param timeUs The seek time in microseconds.
   */
  long seekTo(long timeUs);
}
