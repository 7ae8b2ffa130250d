/*
 * Binder interface exposing a version number and a wrapped channel.
 */
package app.connection;

import android.os.IInterface;

import dynamic.WrappedObject;

public interface ServiceProvider extends IInterface {
   int getVersion();

   WrappedObject getChannel();
}
