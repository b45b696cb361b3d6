/*
 * Names the ProviderBase type that screen components hand out as their provider.
 */
package app.screen;

import app.component.ProviderBase;

public interface Provider2 extends ProviderBase {
}
