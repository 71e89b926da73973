// Stand-in for cling's org.fourthline.cling.controlpoint.ActionCallback (cling is not served
// here). Run by a ControlPoint on a worker thread, it does the real UPnP control call: a SOAP
// request for the invocation's action, POSTed over HTTP to the service's control URL. A 200
// answer fills the invocation's output arguments and calls success(); a SOAP fault (UPnPError),
// another HTTP status or an I/O error sets the invocation's failure and calls failure() with
// cling's default message ("Error: <description> (HTTP response was: <status>)").
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public abstract class ActionCallback implements Runnable {
    public static final String SOAP_ENVELOPE_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String CONTROL_NS = "urn:schemas-upnp-org:control-1-0";

    protected final ActionInvocation actionInvocation;

    /**
     * Cling's ActionCallback also has a constructor that takes a ControlPoint, which its run()
     * then uses; this stub has only this one.
     */
    protected ActionCallback(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    public ActionInvocation getActionInvocation() {
        return actionInvocation;
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);

    @Override
    public void run() {
        // Cling runs a local service's action in-process, and for a remote service it throws
        // IllegalStateException when no control point was set; this stub makes neither check and
        // always sends the request over HTTP itself.
        Service service = actionInvocation.getService();
        UpnpResponse response = null;
        try {
            // Cling sends the request through the control point's protocol factory and stream
            // client; this stub opens its own HttpURLConnection to the control URL, with its own
            // fixed connect and read timeouts.
            HttpURLConnection connection = (HttpURLConnection) service.getControlURL().openConnection();
            try {
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
                connection.setRequestProperty("SOAPACTION",
                        "\"" + service.getServiceType() + "#" + actionInvocation.getActionName() + "\"");
                byte[] body = requestBody().getBytes(StandardCharsets.UTF_8);
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                int status = connection.getResponseCode();
                String message = connection.getResponseMessage();
                response = new UpnpResponse(status, message == null ? "" : message);
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                byte[] answer = in == null ? new byte[0] : readAll(in);
                if (status == HttpURLConnection.HTTP_OK) {
                    readOutput(answer);
                    success(actionInvocation);
                    return;
                }
                actionInvocation.setFailure(readFault(answer, response));
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            actionInvocation.setFailure(new ActionException(-1, "Connection error or no response received: " + e, e));
        } catch (Exception e) {
            actionInvocation.setFailure(new ActionException(-1, "Error reading the response: " + e, e));
        }
        failure(actionInvocation, response, createDefaultFailureMessage(actionInvocation, response));
    }

    protected String createDefaultFailureMessage(ActionInvocation invocation, UpnpResponse operation) {
        String message = "Error: ";
        ActionException exception = invocation.getFailure();
        if (exception != null) {
            message = message + exception.getMessage();
        }
        if (operation != null) {
            message = message + " (HTTP response was: " + operation.getResponseDetails() + ")";
        }
        return message;
    }

    private String requestBody() {
        String action = actionInvocation.getActionName();
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<s:Envelope xmlns:s=\"").append(SOAP_ENVELOPE_NS)
                .append("\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>");
        sb.append("<u:").append(action).append(" xmlns:u=\"")
                .append(actionInvocation.getService().getServiceType()).append("\">");
        for (Map.Entry<String, String> argument : actionInvocation.getInputMap().entrySet()) {
            sb.append('<').append(argument.getKey()).append('>')
                    .append(escape(argument.getValue()))
                    .append("</").append(argument.getKey()).append('>');
        }
        sb.append("</u:").append(action).append("></s:Body></s:Envelope>");
        return sb.toString();
    }

    /** The children of the action's response element are its output arguments. */
    private void readOutput(byte[] answer) throws Exception {
        Element body = body(parse(answer));
        Element actionResponse = body == null ? null : firstElement(body);
        if (actionResponse == null) {
            return;
        }
        NodeList arguments = actionResponse.getChildNodes();
        for (int i = 0; i < arguments.getLength(); i++) {
            Node argument = arguments.item(i);
            if (argument.getNodeType() == Node.ELEMENT_NODE) {
                actionInvocation.setOutput(argument.getLocalName(), argument.getTextContent());
            }
        }
    }

    private static ActionException readFault(byte[] answer, UpnpResponse response) {
        try {
            Document document = parse(answer);
            NodeList codes = document.getElementsByTagNameNS(CONTROL_NS, "errorCode");
            NodeList descriptions = document.getElementsByTagNameNS(CONTROL_NS, "errorDescription");
            if (codes.getLength() > 0) {
                int code = Integer.parseInt(codes.item(0).getTextContent().trim());
                String description = descriptions.getLength() > 0 ? descriptions.item(0).getTextContent().trim() : "";
                return new ActionException(code, description);
            }
        } catch (Exception ignored) {
            // not a SOAP fault: reported by its HTTP status below
        }
        return new ActionException(-1, "Received no UPnP error, the device answered " + response.getResponseDetails());
    }

    private static Document parse(byte[] xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
    }

    private static Element body(Document document) {
        NodeList bodies = document.getElementsByTagNameNS(SOAP_ENVELOPE_NS, "Body");
        return bodies.getLength() == 0 ? null : (Element) bodies.item(0);
    }

    private static Element firstElement(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                return (Element) n;
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    static String escape(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return "(ActionCallback) " + actionInvocation;
    }
}
