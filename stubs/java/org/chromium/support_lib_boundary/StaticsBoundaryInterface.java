// Stand-in for Chromium support_lib_boundary StaticsBoundaryInterface (no members used).
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
