// Stand-in for the DnsOverHttps parts that okhttp-dnsoverhttps 4.12 keeps internal: the resolver
// that answers the DoH host from fixed addresses, and the resolver over a client already built.
package okhttp3.dnsoverhttps;

import java.net.InetAddress;
import java.util.List;

import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class DnsOverHttpsAccess {
    private DnsOverHttpsAccess() {
    }

    public static Dns bootstrapDns(String host, List<InetAddress> addresses) {
        return new BootstrapDns(host, addresses);
    }

    /** With the Builder's defaults: IPv6 included, GET requests, public addresses only. */
    public static DnsOverHttps create(OkHttpClient client, HttpUrl url) {
        return new DnsOverHttps(client, url, true, false, false, true);
    }
}
