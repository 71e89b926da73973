// Stand-in for the connection callback media3-session's service stub is handed with a request;
// the stub does not keep it.
package com.session;

public interface SessionListener {
}
