/*
 * Holds one shared TaggedHolder, built with 16, in a static constant.
 */
package app.defaults;

import app.lyrics.TaggedHolder;

public abstract class DefaultCacheHolder {
  public static final TaggedHolder cache = new TaggedHolder(16);
}
