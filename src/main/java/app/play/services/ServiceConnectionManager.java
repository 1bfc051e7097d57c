/*
 * Shares bindings to a service across clients, keyed by connection config, with one
 * ConnectionRecord per config in a map guarded by its own lock. bindService creates and binds a
 * new record, or joins an existing one. It cancels any pending teardown for that config and
 * rejects a connection that is already registered. Teardown and bind timeouts come back as handler
 * messages, codes 0 and 1, run by ConnectionHandler on the given looper under the same lock.
 */
package app.play.services;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import handlers.LooperHandler;
import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionManager extends ConnectionSupervisor {
    public final Context context;
    public volatile Handler handler;
    public final ConnectionTracker monitor;
    public final HashMap<ConnectionConfig, ConnectionRecord> connections = new HashMap<>();
    public final long retryDelayMillis;
    public final long idleTimeoutMillis;


    @Override
    public final boolean bindService(ConnectionConfig config,
                                     ServiceConnection connection, String tag,
                                     Executor executor) {


        boolean bound;
            // The whole lookup, registration and bind happen under the map lock, so
            // ConnectionHandler cannot remove a record while a client is joining it.
            synchronized (connections) {
                ConnectionRecord record = connections.get(config);
                if (record == null) {
                    record = new ConnectionRecord(this, config);
                    record.clients.put(connection, connection);
                    record.bind(tag, executor);
                    connections.put(config, record);
                } else {
                    // Cancels a pending code 0 message for this config. Without it, the record
                    // could be unbound even though a new client has just joined.
                    handler.removeMessages(0, config);
                    if (record.clients.containsKey(connection)) {
                        String configText = config.toString();
                        StringBuilder builder =
                                new StringBuilder((configText.length() + 81));
                        StringBuilder message = builder.append("Trying to bind a GmsServiceConnection that was already connected before.  config=");
                        message = message.append(configText);
                        // A second registration of the same connection object for this config is
                        // an error and throws. It is never treated as a no-op.
                        throw new IllegalStateException(message.toString());
                    }



                    record.clients.put(connection, connection);

                    switch (record.state) {
                        // State 1 means the record already has a component name and binder, so the
                        // new client is told it is connected at once, without a new bind. This
                        // requires the connection to be a ClientConnection.
                        case 1:
                            ((ClientConnection) connection).onServiceConnected(record.componentName, record.binder);
                            break;
                        // In state 2 the record is unbound, so joining it starts a new bind.
                        case 2:
                            record.bind(tag, executor);
                            break;

                    }
                }

                // Reports whether the record ends up bound. A client that joined a record still in
                // progress may get false.
                bound = record.bound;
            }

        return bound;
    }




   public ServiceConnectionManager(Context context, Looper looper) {
        ConnectionHandler callback = new ConnectionHandler(this);
        // Keeps the application context rather than the caller's context. Binds and unbinds then
        // use a context that lives as long as the process.
        this.context = context.getApplicationContext();
        handler = new LooperHandler(looper, callback);
        monitor = ConnectionTracker.getInstance();
        // The values are 5,000 ms and 300,000 ms, which is 5 minutes.
        this.retryDelayMillis = 5000L;
        this.idleTimeoutMillis = 300000L;
    }
}
