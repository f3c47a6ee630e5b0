// Stand-in for Nearby Connections' client (the radio link between two phones): links endpoints inside
// one process through one process-wide registry, and copies sent files instead of radioing them.
package com.google.android.gms.nearby.connection;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rules of this stand-in:
 * - A client carries no side's identity (the app accepts through the application context's client);
 *   sides are named by endpoint ids. Each startAdvertising makes an advertiser with a new id, and each
 *   requestConnection makes a new id for the requesting side. The id given to accept / reject / send /
 *   disconnect names the REMOTE endpoint.
 * - stopAdvertising / stopDiscovery take no id, so they end the advertising / discovery that was started
 *   through a client of the same Context (the one given to Nearby.getConnectionsClient).
 * - Every callback is posted to the main looper, never called from inside the method that causes it.
 * - The registry is static, so it lives as long as the process (or the test class loader).
 */
public class ConnectionsClient {
    private static final int CHUNK = 64 * 1024;
    private static final Map<String, Advertiser> ADVERTISERS = new HashMap<>();
    private static final List<Discoverer> DISCOVERERS = new ArrayList<>();
    /** Each side of each connection by its own id; an advertiser's id names its latest connection. */
    private static final Map<String, Side> SIDES = new HashMap<>();
    private static int nextEndpoint = 1;

    private final Context context;

    public ConnectionsClient(Context context) {
        this.context = context;
    }

    public Task<Void> startAdvertising(String name, String serviceId, ConnectionLifecycleCallback callback,
                                       AdvertisingOptions options) {
        Advertiser advertiser = new Advertiser(newEndpointId(), name, serviceId, callback, context);
        ADVERTISERS.put(advertiser.id, advertiser);
        for (Discoverer discoverer : DISCOVERERS) {
            if (discoverer.serviceId.equals(serviceId)) {
                found(discoverer, advertiser);
            }
        }
        return Tasks.forResult(null);
    }

    public void stopAdvertising() {
        ADVERTISERS.values().removeIf(advertiser -> advertiser.context == context);
    }

    public Task<Void> startDiscovery(String serviceId, EndpointDiscoveryCallback callback, DiscoveryOptions options) {
        Discoverer discoverer = new Discoverer(serviceId, callback, context);
        DISCOVERERS.add(discoverer);
        for (Advertiser advertiser : ADVERTISERS.values()) {
            if (advertiser.serviceId.equals(serviceId)) {
                found(discoverer, advertiser);
            }
        }
        return Tasks.forResult(null);
    }

    public void stopDiscovery() {
        DISCOVERERS.removeIf(discoverer -> discoverer.context == context);
    }

    /** Succeeds only while the named endpoint advertises; both sides then get onConnectionInitiated. */
    public Task<Void> requestConnection(String name, String endpointId, ConnectionLifecycleCallback callback) {
        Advertiser advertiser = ADVERTISERS.get(endpointId);
        if (advertiser == null) {
            return Tasks.forException(new IllegalStateException("No advertising endpoint " + endpointId));
        }
        Side requester = new Side(newEndpointId(), callback, context.getApplicationContext());
        Side host = new Side(advertiser.id, advertiser.callback, advertiser.context.getApplicationContext());
        requester.peer = host;
        host.peer = requester;
        SIDES.put(requester.id, requester);
        SIDES.put(host.id, host);
        post(() -> advertiser.callback.onConnectionInitiated(requester.id, new ConnectionInfo(name)));
        post(() -> callback.onConnectionInitiated(advertiser.id, new ConnectionInfo(advertiser.name)));
        return Tasks.forResult(null);
    }

    /** Once both sides have accepted, each gets onConnectionResult with STATUS_OK. */
    public Task<Void> acceptConnection(String endpointId, PayloadCallback callback) {
        Side remote = SIDES.get(endpointId);
        if (remote == null) {
            return unknown(endpointId);
        }
        remote.peer.payloadCallback = callback;
        if (remote.payloadCallback != null) {
            result(remote.peer, remote, ConnectionsStatusCodes.STATUS_OK);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> rejectConnection(String endpointId) {
        Side remote = SIDES.get(endpointId);
        if (remote == null) {
            return unknown(endpointId);
        }
        unlink(remote);
        result(remote.peer, remote, ConnectionsStatusCodes.STATUS_CONNECTION_REJECTED);
        return Tasks.forResult(null);
    }

    /**
     * BYTES reach the receiver as they are. A FILE is copied into the receiver's cache dir (named after
     * the payload id) and handed over as a FILE payload with the same id; then both sides get
     * IN_PROGRESS updates in 64 KiB steps up to the full size, then SUCCESS.
     */
    public Task<Void> sendPayload(String endpointId, Payload payload) {
        Side receiver = SIDES.get(endpointId);
        if (receiver == null) {
            return unknown(endpointId);
        }
        Side sender = receiver.peer;
        if (payload.getType() == Payload.Type.BYTES) {
            post(() -> receiver.payloadCallback.onPayloadReceived(sender.id, payload));
            return Tasks.forResult(null);
        }
        File copy = new File(receiver.context.getCacheDir(), String.valueOf(payload.getId()));
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(payload.pfd);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        Payload received = new Payload(payload.getId(), Payload.Type.FILE, null, new Payload.File(copy), null);
        post(() -> receiver.payloadCallback.onPayloadReceived(sender.id, received));
        long total = copy.length();
        long done = 0;
        do {
            done = Math.min(done + CHUNK, total);
            update(sender, receiver, new PayloadTransferUpdate(
                    payload.getId(), PayloadTransferUpdate.Status.IN_PROGRESS, done, total));
        } while (done < total);
        update(sender, receiver, new PayloadTransferUpdate(
                payload.getId(), PayloadTransferUpdate.Status.SUCCESS, total, total));
        return Tasks.forResult(null);
    }

    /** The other side gets onDisconnected; a null or unknown id does nothing. */
    public void disconnectFromEndpoint(String endpointId) {
        Side remote = SIDES.get(endpointId);
        if (remote == null) {
            return;
        }
        unlink(remote);
        post(() -> remote.lifecycle.onDisconnected(remote.peer.id));
    }

    private static void found(Discoverer discoverer, Advertiser advertiser) {
        post(() -> {
            if (DISCOVERERS.contains(discoverer)) {
                discoverer.callback.onEndpointFound(advertiser.id, new DiscoveredEndpointInfo(advertiser.name));
            }
        });
    }

    private static void result(Side local, Side remote, int statusCode) {
        post(() -> local.lifecycle.onConnectionResult(remote.id, new ConnectionResolution(new Status(statusCode))));
        post(() -> remote.lifecycle.onConnectionResult(local.id, new ConnectionResolution(new Status(statusCode))));
    }

    private static void update(Side sender, Side receiver, PayloadTransferUpdate update) {
        post(() -> receiver.payloadCallback.onPayloadTransferUpdate(sender.id, update));
        post(() -> sender.payloadCallback.onPayloadTransferUpdate(receiver.id, update));
    }

    private static void unlink(Side side) {
        SIDES.remove(side.id, side);
        SIDES.remove(side.peer.id, side.peer);
    }

    private static Task<Void> unknown(String endpointId) {
        return Tasks.forException(new IllegalStateException("Not connected to endpoint " + endpointId));
    }

    private static String newEndpointId() {
        return String.format("%04X", nextEndpoint++);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static class Advertiser {
        final String id;
        final String name;
        final String serviceId;
        final ConnectionLifecycleCallback callback;
        final Context context;

        Advertiser(String id, String name, String serviceId, ConnectionLifecycleCallback callback, Context context) {
            this.id = id;
            this.name = name;
            this.serviceId = serviceId;
            this.callback = callback;
            this.context = context;
        }
    }

    private static class Discoverer {
        final String serviceId;
        final EndpointDiscoveryCallback callback;
        final Context context;

        Discoverer(String serviceId, EndpointDiscoveryCallback callback, Context context) {
            this.serviceId = serviceId;
            this.callback = callback;
            this.context = context;
        }
    }

    /** One end of one connection: its id, its callbacks and the application context that receives files. */
    private static class Side {
        final String id;
        final ConnectionLifecycleCallback lifecycle;
        final Context context;
        PayloadCallback payloadCallback;
        Side peer;

        Side(String id, ConnectionLifecycleCallback lifecycle, Context context) {
            this.id = id;
            this.lifecycle = lifecycle;
            this.context = context;
        }
    }
}
