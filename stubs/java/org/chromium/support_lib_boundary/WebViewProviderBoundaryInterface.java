// Stand-in for Chromium support_lib_boundary WebViewProviderBoundaryInterface (no members used).
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
