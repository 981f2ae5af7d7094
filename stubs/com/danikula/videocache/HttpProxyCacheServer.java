// Stand-in for com.danikula:videocache's HttpProxyCacheServer (not served): a local HTTP proxy that caches
// what it streams. getProxyUrl gives a fully cached video as a file URI, anything else as a URL on a server
// at 127.0.0.1 that fetches the original (over http or from a local file), passes it on and keeps it in the cache directory; the cache is
// trimmed to maxCacheSize bytes, the least recently used files first. No range requests.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;

public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final long maxCacheSize;
    private ServerSocket server;

    private HttpProxyCacheServer(File cacheRoot, long maxCacheSize) {
        this.cacheRoot = cacheRoot;
        this.maxCacheSize = maxCacheSize;
        cacheRoot.mkdirs();
    }

    public String getProxyUrl(String url) {
        File cached = cacheFile(url);
        if (cached.exists()) {
            cached.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(cached).toString();
        }
        try {
            return "http://127.0.0.1:" + start() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    public boolean isCached(String url) {
        return cacheFile(url).exists();
    }

    /**
     * After shutdown the next uncached getProxyUrl opens a new server through start, whereas the
     * library, once shut down, hands back the original URL.
     */
    public synchronized void shutdown() {
        try {
            if (server != null) server.close();
        } catch (IOException ignored) {
        }
        server = null;
    }

    /**
     * The server opens on the first uncached getProxyUrl, not when the object is built as in the
     * library.
     */
    private synchronized int start() throws IOException {
        if (server == null) {
            final ServerSocket socket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            server = socket;
            Thread accept = new Thread(() -> {
                while (!socket.isClosed()) {
                    try {
                        Socket client = socket.accept();
                        Thread serve = new Thread(() -> serve(client), "video-cache-client");
                        serve.setDaemon(true);
                        serve.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "video-cache-server");
            accept.setDaemon(true);
            accept.start();
        }
        return server.getLocalPort();
    }

    private void serve(Socket client) {
        try (Socket c = client; InputStream in = c.getInputStream(); OutputStream out = c.getOutputStream()) {
            StringBuilder line = new StringBuilder();
            int b;
            while ((b = in.read()) != -1 && b != '\n') line.append((char) b);
            String[] parts = line.toString().trim().split(" ");
            if (parts.length < 2) return;
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            URLConnection conn = new URL(url).openConnection();
            String type = conn.getContentType();
            File target = cacheFile(url);
            File partial = new File(target.getPath() + ".download");
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + (type == null ? "video/mp4" : type)
                    + "\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
            // Each request fetches the source again from byte zero, overwriting the .download
            // file, and always answers 200 with the whole body; the library resumes a partial
            // file, shares one fetch among clients of a URL and answers ranges with 206.
            try (InputStream src = conn.getInputStream(); FileOutputStream file = new FileOutputStream(partial)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = src.read(buf)) != -1) {
                    file.write(buf, 0, n);
                    out.write(buf, 0, n);
                }
            }
            if (partial.renameTo(target)) trim();
        } catch (IOException ignored) {
            // the player went away or the source failed: what was fetched stays partial and is not used
        }
    }

    private synchronized void trim() {
        File[] files = cacheRoot.listFiles((dir, name) -> !name.endsWith(".download"));
        if (files == null) return;
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) total += f.length();
        for (File f : files) {
            if (total <= maxCacheSize) break;
            total -= f.length();
            f.delete();
        }
    }

    private File cacheFile(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            StringBuilder name = new StringBuilder();
            for (byte d : digest) name.append(String.format("%02x", d));
            String path = Uri.parse(url).getLastPathSegment();
            int dot = path == null ? -1 : path.lastIndexOf('.');
            if (dot >= 0 && path.length() - dot <= 5) name.append(path.substring(dot));
            return new File(cacheRoot, name.toString());
        } catch (Exception e) {
            return new File(cacheRoot, Integer.toHexString(url.hashCode()));
        }
    }

    public static final class Builder {
        private File cacheRoot;
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            // Always the internal cache directory, while the library's default prefers the app's
            // external cache directory when it is usable.
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheRoot, maxCacheSize);
        }
    }
}
