package com.rallabex.enhancephotoquality;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The network gone while it is open: every connection is sent to a local port that refuses it.
 * Counts the tries of each path.
 */
public final class NoNetwork extends ProxySelector implements AutoCloseable {
    private final ProxySelector before = ProxySelector.getDefault();
    private final List<String> tries = Collections.synchronizedList(new ArrayList<>());

    public NoNetwork() {
        ProxySelector.setDefault(this);
    }

    @Override
    public List<Proxy> select(URI uri) {
        tries.add(uri.getPath());
        return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException e) {
    }

    public int tries(String path) {
        return Collections.frequency(new ArrayList<>(tries), path);
    }

    @Override
    public void close() {
        ProxySelector.setDefault(before);
    }
}
