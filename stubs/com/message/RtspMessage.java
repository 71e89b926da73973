// Stand-in for two media3 RTSP classes that R8 merged (media3-exoplayer-rtsp is not served):
// RtspClient.MessageSender (content is the session, code its next CSeq) and RtspRequest /
// RtspResponse (code is the method or status, headers and content the body).
package com.message;

import android.net.Uri;

import com.adapter.TypedWrapper;
import com.google.common.collect.ImmutableList;
import com.rtsp.HeaderBlock;
import com.rtsp.PendingRequest;
import com.rtsp.RtspParser;
import com.rtsp.RtspSession;

import java.util.Map;

public final class RtspMessage {
    public Object content;
    public int code;
    public Object headers;
    public Uri uri;
    private RtspMessage lastRequest;
    private Map<String, String> lastExtraHeaders;

    /** The sender of session's requests. */
    public RtspMessage(RtspSession session) {
        this.content = session;
    }

    /** A response with status code. */
    public RtspMessage(int code, HeaderBlock headers, String body) {
        this.code = code;
        this.headers = headers;
        this.content = body;
    }

    private RtspMessage(Uri uri, int method, HeaderBlock headers) {
        this.uri = uri;
        this.code = method;
        this.headers = headers;
        this.content = "";
    }

    /** A request for method with the next CSeq, the session's User-Agent, Session and credentials. */
    public RtspMessage buildRequest(int method, String sessionId, Map<String, String> extraHeaders, Uri uri) {
        RtspSession session = (RtspSession) content;
        TypedWrapper builder = new TypedWrapper(session.userAgent, sessionId, code++);
        if (session.authChallenge != null && session.credentials != null) {
            builder.addHeader("Authorization", session.authChallenge.authorization(session.credentials, uri, method));
        }
        for (Map.Entry<String, String> header : extraHeaders.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        RtspMessage request = new RtspMessage(uri, method, new HeaderBlock(builder));
        lastExtraHeaders = extraHeaders;
        return request;
    }

    /** Registers request as pending under its CSeq and writes it to the session's channel. */
    public void send(RtspMessage request) {
        RtspSession session = (RtspSession) content;
        HeaderBlock requestHeaders = (HeaderBlock) request.headers;
        int cseq = Integer.parseInt(requestHeaders.getValue("CSeq"));
        session.pendingRequests.put(cseq, new PendingRequest(request.code, requestHeaders));
        ImmutableList.Builder<String> lines = ImmutableList.builder();
        lines.add(RtspParser.methodName(request.code) + " " + request.uri + " RTSP/1.0");
        for (Map.Entry<String, String> header : requestHeaders.entries.entries()) {
            lines.add(header.getKey() + ": " + header.getValue());
        }
        lines.add("");
        lines.add((String) request.content);
        session.channel.send(lines.build());
        lastRequest = request;
    }

    /** Sends the last request again with a new CSeq, now answering the session's auth challenge. */
    public void retryLast() {
        RtspSession session = (RtspSession) content;
        send(buildRequest(lastRequest.code, session.sessionId, lastExtraHeaders, lastRequest.uri));
    }
}
