/*
 * Holds one shared ConfigValue, built with 28, in a static constant.
 */
package app.config;

import app.values.ConfigValue;

public abstract class ConfigHolder {
  public static final ConfigValue config = new ConfigValue(28);
}
