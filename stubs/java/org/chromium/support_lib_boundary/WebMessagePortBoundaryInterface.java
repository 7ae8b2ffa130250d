// Stand-in for Chromium support_lib_boundary WebMessagePortBoundaryInterface (no members used).
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
