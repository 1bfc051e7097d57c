/*
 * Runs on the connection manager's looper and handles two delayed message codes, each keyed by a
 * ConnectionConfig in message.obj. Code 0 takes down a connection record that no longer has
 * clients: it unbinds the record if it is bound and drops it from the manager's map. Code 1 treats
 * a record still in state 3 as timed out: it logs the timeout and forces a disconnect callback
 * with the best component name it can find. Both codes lock the same connections map that
 * bindService uses, so binding and teardown cannot interleave.
 */
package app.play.services;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Objects;

public final class ConnectionHandler implements Handler.Callback {
    public final ServiceConnectionManager owner;

    public ConnectionHandler(ServiceConnectionManager owner) {
        this.owner = owner;
    }


    @Override
    public final boolean handleMessage(Message message) {
        ConnectionRecord record;

        switch (message.what) {
            case 0:
                synchronized (owner.connections) {
                    ConnectionConfig config = (ConnectionConfig) message.obj;
                    record = owner.connections.get(config);
                    if (record != null) {
                        // A client may have bound again after this message was posted. In that
                        // case the record is left alone.
                        if (record.clients.isEmpty()) {
                            if (record.bound) {
                                // Pending timeout messages for this config are cancelled first, so
                                // a timeout cannot fire for a record that has already been
                                // unbound.
                                record.manager.handler.removeMessages(1, record.config);
                                ServiceConnectionManager manager = record.manager;
                                manager.monitor.unbind(manager.context, record);
                                record.bound = false;
                                record.state = 2;
                            }
                            // The record is removed whether or not it was bound. The next
                            // bindService for this config then creates a fresh record.
                            owner.connections.remove(config);
                        }
                    }
                    return true;
                }

            case 1:
                synchronized (owner.connections) {
                    ConnectionConfig config = (ConnectionConfig) message.obj;
                    record = owner.connections.get(config);
                    // A record that has left state 3 has already had its callback, so the timeout
                    // is ignored.
                    if (record != null && record.state == 3) {
                        String configText = String.valueOf(config);
                        // 47 is the length of the fixed prefix appended next, so the builder needs
                        // no resizing.
                        StringBuilder builder = new StringBuilder(configText.length() + 47);
                        builder.append("Timeout waiting for ServiceConnection callback ");
                        builder.append(configText);
                        Exception exception = new Exception();
                        // The new Exception is there only to attach a stack trace to the log
                        // entry. It is not thrown.
                        Log.e("GmsClientSupervisor", builder.toString(), exception);
                        ComponentName component = record.componentName;
                        if (component == null) {
                            Objects.requireNonNull(config);
                            component = null;
                        }

                        // Falls back to a component made from the config's package name and the
                        // class name "unknown". A null package name throws NullPointerException
                        // with "null reference".
                        if (component == null) {
                            String packageName = config.packageName;
                            Objects.requireNonNull(packageName, "null reference");
                            component = new ComponentName(packageName, "unknown");
                        }

                        // Delivers the disconnect to the record as if the service had gone away,
                        // even though no system callback arrived.
                        record.onServiceDisconnected(component);
                    }

                    return true;
                }


            default:
                // Returning false lets the Handler pass any other message code on to its own
                // handleMessage.
                return false;
        }
    }
}
