package com.gardelia;

import com.layout.PendingLayout;
import com.lanvotro.CastState;
import com.solnobex.DidlWriter;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.ProtocolInfo;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.item.Item;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Casts videos to one DLNA renderer (a TV), given the control URL of its AVTransport service.
 * cast() sends the video's URL with its DIDL-Lite metadata (SetAVTransportURI), stop() stops the
 * renderer (Stop). The calls run on the control point's worker thread; their results reach the
 * listeners on the main thread.
 */
public final class CastController {
    public static final String VIDEO_ITEM_CLASS = "object.item.videoItem";

    public final UpnpContext context;
    /** The listener registry that the cast result is forwarded through. */
    public final PendingLayout listeners = new PendingLayout(2);

    /** controlUrl: the absolute control URL of the renderer's AVTransport service. */
    public CastController(String controlUrl) throws MalformedURLException {
        this.context = new UpnpContext(new ControlPoint(), new Service(Service.AV_TRANSPORT, new URL(controlUrl)));
    }

    /**
     * Casts the video at url, titled title. listener hears the outcome on the main thread:
     * onSuccess(url), or onFailure(message); the cast screen's CastCallback as listener shows the
     * failure toast. The video is remembered in CastState while the cast stands.
     */
    public void cast(String url, String title, ResultListener listener) {
        CastState.castUrl = url;
        CastState.castTitle = title;
        listeners.setListener(ListenerType.CAST, listener);
        String metadata = DidlWriter.toDidlXml(videoItem(url, title));
        context.controlPoint.execute(new SetUriCallback(context, context.service, url, metadata,
                new CastCallback(listeners, 0), url));
    }

    /** Stops the renderer; listener (may be null) hears the outcome on the main thread. */
    public void stop(ResultListener listener) {
        context.controlPoint.execute(new StopCallback(context, context.service, listener));
    }

    /** Ends the control point's worker thread; no call may follow. */
    public void release() {
        context.controlPoint.shutdown();
    }

    /** The DIDL-Lite item of a video: the URL is its id and its one resource, fetched by HTTP GET. */
    static Item videoItem(String url, String title) {
        String path = url.split("[?#]", 2)[0].toLowerCase();
        String mimeType = path.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "video/mp4";
        Item item = new Item(url, "0", title, "", new DIDLObject.Class(VIDEO_ITEM_CLASS));
        item.addResource(new Res(new ProtocolInfo("http-get:*:" + mimeType + ":*"), null, url));
        return item;
    }
}
