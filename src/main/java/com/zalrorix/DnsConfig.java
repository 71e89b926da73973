/*
 * Each init call replaces dns, either with null or with a resolver. That resolver asks the DoH
 * server for IPv4 A records only and keeps their addresses.
 */
package com.zalrorix;

import org.xbill.DNS.ARecord;
import org.xbill.DNS.DohResolver;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.Record;
import org.xbill.DNS.TextParseException;
import org.xbill.DNS.Type;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * The app's DNS-over-HTTPS setting for its HTTP clients: {@link #dns} resolves through the chosen
 * DoH server (dnsjava), falling back to the system resolver, or is null when none is chosen.
 */
public final class DnsConfig {
    /**
     * Volatile, so other threads see the newest value that init wrote.
     */
    public static volatile Dns dns;

    private DnsConfig() {
    }

    public static void init(String dohUrl) {
        // A null or blank url turns DoH off.
        if (dohUrl == null || dohUrl.trim().isEmpty()) {
            dns = null;
            return;
        }
        DohResolver resolver = new DohResolver(dohUrl.trim());
        dns = hostname -> {
            List<InetAddress> addresses = new ArrayList<>();
            try {
                Lookup lookup = new Lookup(hostname, Type.A);
                lookup.setResolver(resolver);
                // Passing null gives this lookup a fresh cache of its own, so answers aren't
                // shared between calls.
                lookup.setCache(null);
                Record[] records = lookup.run();
                if (records != null) {
                    for (Record record : records) {
                        if (record instanceof ARecord) {
                            addresses.add(((ARecord) record).getAddress());
                        }
                    }
                }
            } catch (TextParseException e) {
                // An unparsable hostname surfaces as the UnknownHostException that okhttp3's
                // Dns.lookup declares.
                throw new UnknownHostException(hostname + ": " + e.getMessage());
            }
            // run() returns null on failure, and having no A records then defers to the system
            // resolver.
            return addresses.isEmpty() ? Dns.SYSTEM.lookup(hostname) : addresses;
        };
    }
}
