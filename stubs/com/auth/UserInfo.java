// Stand-in for media3 RTSP's RtspMessageUtil.RtspAuthUserInfo (media3-exoplayer-rtsp is not
// served): the user name and password taken from an rtsp:// URI's user info.
package com.auth;

public final class UserInfo {
    public final String username;
    public final String password;

    public UserInfo(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
