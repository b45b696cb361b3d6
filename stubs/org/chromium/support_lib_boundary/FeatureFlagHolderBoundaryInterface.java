// Stand-in for the WebView support library boundary interface (androidx.webkit, not served):
// the features that a boundary object supports.
package org.chromium.support_lib_boundary;

public interface FeatureFlagHolderBoundaryInterface {
    String[] getSupportedFeatures();
}
