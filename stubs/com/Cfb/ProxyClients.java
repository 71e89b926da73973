package com.Cfb;

import com.proxyserver.ProxyRequest;
import com.proxyserver.ServerException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for AndroidVideoCache's HttpProxyCacheServerClients (the library is not served): the
 * requests for one URL. A complete cache file is served from disk; otherwise the source is read
 * from the requested offset, passed to the client and written into the cache file.
 */
public final class ProxyClients {
    private final String url;
    private final gzN config;
    final AtomicInteger clientsCount = new AtomicInteger();

    ProxyClients(String url, gzN config) {
        this.url = url;
        this.config = config;
    }

    public void processRequest(ProxyRequest request, Socket socket) throws ServerException, IOException {
        clientsCount.incrementAndGet();
        try {
            OutputStream out = socket.getOutputStream();
            File file = config.generateCacheFile(url);
            if (file.exists()) {
                long length = file.length();
                out.write(headers(request, length, "application/octet-stream"));
                try (InputStream in = new FileInputStream(file)) {
                    in.skip(request.rangeOffset);
                    copy(in, out, null);
                }
                return;
            }
            // Each request opens its own source connection and writes its own bytes to the cache
            // file, unlike the library, which keeps one shared cache for the URL that all its
            // clients read from while a single source read fills it.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (request.rangeOffset > 0) {
                connection.setRequestProperty("Range", "bytes=" + request.rangeOffset + "-");
            }
            try (InputStream in = connection.getInputStream()) {
                long length = connection.getContentLength() < 0 ? -1
                        : connection.getContentLength() + request.rangeOffset;
                out.write(headers(request, length, connection.getContentType()));
                File partial = new File(file.getParentFile(), file.getName() + ".download");
                partial.getParentFile().mkdirs();
                try (RandomAccessFile cache = new RandomAccessFile(partial, "rw")) {
                    cache.seek(request.rangeOffset);
                    copy(in, out, cache);
                    if (request.rangeOffset == 0 && length >= 0 && cache.length() == length) {
                        partial.renameTo(file);
                    }
                }
            } catch (IOException e) {
                throw new ServerException("Error reading source " + url, e);
            } finally {
                connection.disconnect();
            }
        } finally {
            clientsCount.decrementAndGet();
        }
    }

    private static byte[] headers(ProxyRequest request, long length, String mime) throws IOException {
        StringBuilder sb = new StringBuilder(request.partial ? "HTTP/1.1 206 PARTIAL CONTENT\n" : "HTTP/1.1 200 OK\n")
                .append("Accept-Ranges: bytes\n");
        if (length >= 0) {
            sb.append("Content-Length: ").append(length - request.rangeOffset).append('\n');
            if (request.partial) {
                sb.append("Content-Range: bytes ").append(request.rangeOffset).append('-')
                        .append(length - 1).append('/').append(length).append('\n');
            }
        }
        if (mime != null) {
            sb.append("Content-Type: ").append(mime).append('\n');
        }
        return sb.append('\n').toString().getBytes("UTF-8");
    }

    private static void copy(InputStream in, OutputStream out, RandomAccessFile cache) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            if (cache != null) {
                cache.write(buffer, 0, read);
            }
        }
        out.flush();
    }
}
