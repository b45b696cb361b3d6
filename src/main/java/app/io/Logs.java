/*
 * Holds one shared static logger, named for okio, in a class that cannot be instantiated.
 */
package app.io;

import java.util.logging.Logger;

/** The logger that okio's socket timeout writes its warnings to. */
public final class Logs {
  public static final Logger logger = Logger.getLogger("okio.Okio");

  private Logs() {}
}
