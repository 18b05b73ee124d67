package app.localization2;

import org.jetbrains.annotations.NotNull;

/**
 * Single-method sink for log text; the message must not be null.
 */
public interface MessageSink {
  /**
   * Logs a message
   * @param message Message to log
   */
  public void log(@NotNull String message);
}
