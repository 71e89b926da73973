// Stand-in for media3 RTSP's RtspMessageUtil (media3-exoplayer-rtsp is not served): the request
// and status line patterns, method names and the parsers of the User-Info, WWW-Authenticate,
// Public and Session values.
package com.rtsp;

import android.net.Uri;

import androidx.media3.common.ParserException;

import com.auth.UserInfo;
import com.session.SessionHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RtspParser {
    public static final Pattern REQUEST_LINE = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final Pattern STATUS_LINE = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final String LINE_SEPARATOR = "\r\n";

    /** Method names by their number: 1 ANNOUNCE, 2 DESCRIBE, ... 12 TEARDOWN. */
    private static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS",
            "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};
    private static final Pattern SESSION = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");
    private static final Pattern BASIC = Pattern.compile("Basic realm=\"([^\"\\s]+)\"");
    private static final Pattern DIGEST = Pattern.compile(
            "Digest realm=\"([^\"\\s]+)\",\\s?(?:domain=\"(.+)\",\\s?)?nonce=\"([^\"\\s]+)\"(?:,\\s?opaque=\"([^\"\\s]+)\")?");

    private RtspParser() {
    }

    public static String methodName(int method) {
        if (method < 1 || method >= METHODS.length) {
            throw new IllegalStateException();
        }
        return METHODS[method];
    }

    public static int parseMethod(String name) {
        for (int i = 1; i < METHODS.length; i++) {
            if (METHODS[i].equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** The credentials in the URI's user info ("user:password"), or null. */
    public static UserInfo parseUserInfo(Uri uri) {
        String userInfo = uri.getUserInfo();
        if (userInfo == null || !userInfo.contains(":")) {
            return null;
        }
        String[] parts = userInfo.split(":", 2);
        return new UserInfo(parts[0], parts[1]);
    }

    public static AuthChallenge parseAuthChallenge(String value) throws ParserException {
        Matcher digest = DIGEST.matcher(value);
        if (digest.find()) {
            String opaque = digest.group(4);
            return new AuthChallenge(2, digest.group(1), digest.group(3), opaque == null ? "" : opaque);
        }
        Matcher basic = BASIC.matcher(value);
        if (basic.matches()) {
            return new AuthChallenge(1, basic.group(1), "", "");
        }
        throw ParserException.createForMalformedManifest("Invalid WWW-Authenticate header " + value, null);
    }

    /** The methods a Public header lists; none for a missing header. */
    public static List<Integer> parsePublicHeader(String value) {
        List<Integer> methods = new ArrayList<>();
        if (value != null) {
            for (String name : value.split(",\\s?")) {
                methods.add(parseMethod(name));
            }
        }
        return methods;
    }

    /** A Session value "id" or "id;timeout=seconds"; the timeout defaults to 60 s. */
    public static SessionHeader parseSessionHeader(String value) throws ParserException {
        Matcher matcher = SESSION.matcher(value);
        if (!matcher.matches()) {
            throw ParserException.createForMalformedManifest(value, null);
        }
        String timeout = matcher.group(2);
        long timeoutMs = 60_000;
        if (timeout != null) {
            try {
                timeoutMs = Integer.parseInt(timeout) * 1000L;
            } catch (NumberFormatException e) {
                throw ParserException.createForMalformedManifest(value, e);
            }
        }
        return new SessionHeader(matcher.group(1), timeoutMs);
    }
}
