// Stand-in for media3 RTSP's RtspAuthenticationInfo (media3-exoplayer-rtsp is not served): a
// WWW-Authenticate challenge (scheme 1 Basic, 2 Digest) and the Authorization value answering it.
package com.rtsp;

import android.net.Uri;
import android.util.Base64;

import com.auth.UserInfo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Builds the Authorization value for a challenge; any scheme other than 1 is answered as Digest,
 * whereas media3 throws a ParserException for an unsupported scheme.
 */
public final class AuthChallenge {
    public final int scheme;
    public final String realm;
    public final String nonce;
    public final String opaque;

    public AuthChallenge(int scheme, String realm, String nonce, String opaque) {
        this.scheme = scheme;
        this.realm = realm;
        this.nonce = nonce;
        this.opaque = opaque;
    }

    public String authorization(UserInfo user, Uri uri, int method) {
        if (scheme == 1) {
            byte[] pair = (user.username + ":" + user.password).getBytes(StandardCharsets.UTF_8);
            return "Basic " + Base64.encodeToString(pair, Base64.NO_WRAP);
        }
        String ha1 = md5(user.username + ":" + realm + ":" + user.password);
        String ha2 = md5(RtspParser.methodName(method) + ":" + uri);
        String response = md5(ha1 + ":" + nonce + ":" + ha2);
        String value = "Digest username=\"" + user.username + "\", realm=\"" + realm + "\", nonce=\""
                + nonce + "\", uri=\"" + uri + "\", response=\"" + response + "\"";
        return opaque.isEmpty() ? value : value + ", opaque=\"" + opaque + "\"";
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
