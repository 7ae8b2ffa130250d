// Stand-in for Chromium support_lib_boundary WebMessageBoundaryInterface.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

/**
 * Unlike Chromium's interface, this stub does not extend FeatureFlagHolderBoundaryInterface.
 */
public interface WebMessageBoundaryInterface {
    String getData();

    InvocationHandler getMessagePayload();

    InvocationHandler[] getPorts();
}
