// Stand-in for the TV that the app casts to (a DLNA/UPnP media renderer), which can't be had
// here: a small HTTP server on this machine (127.0.0.1, a free port) with one AVTransport service
// (instance 0) at controlUrl(). It takes SetAVTransportURI (keeps the URI and its DIDL-Lite
// metadata; the transport goes to STOPPED, as a renderer's does before Play) and Stop, and answers
// as a renderer does: a SOAP response, or a SOAP fault with a UPnPError for a refused call
// (402 Invalid Args for an empty CurrentURI, 701 Transition not available for Stop with no media,
// 718 Invalid InstanceID, 401 Invalid Action for any other action). The app is given controlUrl()
// (the cast controller takes a renderer's control URL); it never discovers the renderer.
package com.renderer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public final class StandInRenderer implements AutoCloseable {
    public static final String SERVICE_TYPE = "urn:schemas-upnp-org:service:AVTransport:1";
    public static final String CONTROL_PATH = "/AVTransport/control";
    private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

    private final HttpServer http;
    private String currentUri = "";
    private String currentMetadata = "";
    private String transportState = "NO_MEDIA_PRESENT";
    /** Every action received, in order, as "Name" (refused ones too). */
    private final List<String> actions = new ArrayList<>();

    public StandInRenderer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext(CONTROL_PATH, this::control);
        http.start();
    }

    /** The AVTransport control URL, e.g. http://127.0.0.1:41234/AVTransport/control. */
    public String controlUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + CONTROL_PATH;
    }

    public synchronized String currentUri() {
        return currentUri;
    }

    public synchronized String currentMetadata() {
        return currentMetadata;
    }

    public synchronized String transportState() {
        return transportState;
    }

    public synchronized List<String> actions() {
        return Collections.unmodifiableList(new ArrayList<>(actions));
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void control(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "");
                return;
            }
            Element action;
            try {
                action = actionElement(readAll(exchange.getRequestBody()));
            } catch (Exception e) {
                send(exchange, 400, "");
                return;
            }
            if (action == null || !SERVICE_TYPE.equals(action.getNamespaceURI())) {
                send(exchange, 500, fault(401, "Invalid Action"));
                return;
            }
            Map<String, String> args = new LinkedHashMap<>();
            for (Node n = action.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n.getNodeType() == Node.ELEMENT_NODE) {
                    args.put(n.getLocalName(), n.getTextContent());
                }
            }
            String name = action.getLocalName();
            int error;
            synchronized (this) {
                actions.add(name);
                error = perform(name, args);
            }
            if (error != 0) {
                send(exchange, 500, fault(error, describe(error)));
                return;
            }
            send(exchange, 200, envelope("<u:" + name + "Response xmlns:u=\"" + SERVICE_TYPE + "\"></u:" + name + "Response>"));
        } finally {
            exchange.close();
        }
    }

    /** Does the action; 0, or the UPnP error code that refuses it. */
    private int perform(String name, Map<String, String> args) {
        if (!"SetAVTransportURI".equals(name) && !"Stop".equals(name)) {
            return 401;
        }
        if (!"0".equals(args.getOrDefault("InstanceID", "").trim())) {
            return 718;
        }
        if ("SetAVTransportURI".equals(name)) {
            String uri = args.getOrDefault("CurrentURI", "").trim();
            if (uri.isEmpty()) {
                return 402;
            }
            currentUri = uri;
            currentMetadata = args.getOrDefault("CurrentURIMetaData", "");
            transportState = "STOPPED";
            return 0;
        }
        if ("NO_MEDIA_PRESENT".equals(transportState)) {
            return 701;
        }
        transportState = "STOPPED";
        return 0;
    }

    private static String describe(int error) {
        switch (error) {
            case 401: return "Invalid Action";
            case 402: return "Invalid Args";
            case 701: return "Transition not available";
            default: return "Invalid InstanceID";
        }
    }

    private static Element actionElement(byte[] body) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body));
        Node soapBody = document.getElementsByTagNameNS(SOAP_NS, "Body").item(0);
        if (soapBody == null) {
            return null;
        }
        for (Node n = soapBody.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                return (Element) n;
            }
        }
        return null;
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"" + SOAP_NS
                + "\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" + body
                + "</s:Body></s:Envelope>";
    }

    private static String fault(int code, String description) {
        return envelope("<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>"
                + "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>" + code + "</errorCode>"
                + "<errorDescription>" + description + "</errorDescription></UPnPError></detail></s:Fault>");
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        exchange.getResponseHeaders().set("EXT", "");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            return input.readAllBytes();
        }
    }
}
