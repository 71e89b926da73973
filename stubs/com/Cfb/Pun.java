package com.Cfb;

import android.util.Log;
import java.io.IOException;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for AndroidVideoCache's HttpProxyCacheServer (the library is not served): it keeps
 * the config and answers a URL with its cached file when one is complete, else with the URL
 * itself. When a caller binds serverSocket and sets executor, the accepted requests are served
 * by the clients of their URL.
 */
public final class Pun {
    public final Object vkW; // config
    public Object serverSocket; // java.net.ServerSocket
    public Object executor; // java.util.concurrent.ExecutorService, one task a socket
    private final Map<String, ProxyClients> clientsMap = new ConcurrentHashMap<>();

    public Pun(gzN config) {
        this.vkW = config;
    }

    public ProxyClients getClients(String url) {
        return clientsMap.computeIfAbsent(url, u -> new ProxyClients(u, (gzN) vkW));
    }

    public static void releaseSocket(Socket socket) {
        try {
            if (!socket.isInputShutdown()) {
                socket.shutdownInput();
            }
            if (!socket.isOutputShutdown()) {
                socket.shutdownOutput();
            }
            if (!socket.isClosed()) {
                socket.close();
            }
        } catch (IOException e) {
            Log.w("HttpProxyCacheServer", "Error releasing socket", e);
        }
    }

    /** Logs the requests still open once one has finished. */
    public void afterRequest() {
        int count = 0;
        for (ProxyClients clients : clientsMap.values()) {
            count += clients.clientsCount.get();
        }
        Log.d("HttpProxyCacheServer", "Opened connections: " + count);
    }
}
