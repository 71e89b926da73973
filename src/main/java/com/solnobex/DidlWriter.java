/*
 * Builds a DIDL-Lite XML metadata document for one media item and formats durations as hh:mm:ss.
 * toDidlXml writes the XML header, the root element with its namespaces, and the item's id,
 * parent, restricted flag, title, artist, class and the current date. It then adds a res element
 * only when the item has a first resource. Text values pass through escapeXml before they are
 * added.
 */
package com.solnobex;

import android.text.TextUtils;

import com.strings.HashHelper;
import com.calredor.ParameterizedValue;
import com.log.MediaBrowserUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

import org.fourthline.cling.support.model.Protocol;
import org.fourthline.cling.support.model.ProtocolInfo;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.item.Item;

public abstract class DidlWriter {

    /**
     * The US locale keeps digits ASCII. The pattern has no zone field, so times are written in the
     * device's local zone without an offset.
     */
    public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    /**
     * Splits whole seconds into fields, dropping leftover milliseconds: 3723500 ms gives 3723 s,
     * which is 01:02:03. Hours do not wrap, so 90000000 ms gives 25:00:00.
     */
    public static String formatDuration(long ms){
        StringBuilder duration = new StringBuilder();
        Formatter fm = new Formatter(duration, Locale.US);
        long hours = (ms / 1000) / 3600;
        long minutes = (ms / 1000) / 60 % 60;
        long seconds = (ms / 1000) % 60;
        return fm.format("%02d:%02d:%02d",hours,minutes,seconds).toString();
    }

    private static String escapeXml(String text) {
        // null passes through as null. Otherwise TextUtils.htmlEncode escapes the characters that
        // are special in XML, so "a&b" becomes "a&amp;b".
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    public static String toDidlXml(Item item) {

        StringBuilder result = new StringBuilder();

        result.append("<?xml version=\"1.0\"?>");
        StringBuilder addAttrs = new StringBuilder();
        addAttrs.append(" xmlns:dc=\"http://purl.org/dc/elements/1.1/\"");
        addAttrs.append(" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"");
        addAttrs.append(" xmlns:dlna=\"urn:schemas-dlna-org:metadata-1-0/\">");
        // The root tag's closing bracket comes from the last attribute string, so these appends
        // must stay in this order.
        result.append("<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\"" + addAttrs.toString());
        // The restricted attribute is "1" or "0". Id and parent id are escaped before they go into
        // the attribute values.
        result.append(HashHelper.concatFive("<item id=\"", escapeXml(item.getId()), "\" parentID=\"", escapeXml(item.getParentID()), "\" restricted=\"").append(item.isRestricted() ? "1" : "0").append("\">").toString());
        // With a null title, string concatenation writes the text "null" into the element.
        result.append("<dc:title>" + escapeXml(item.getTitle()) + "</dc:title>");

        String artist = item.getCreator();
        // Angle brackets become underscores before escaping, so "<Band>" ends up as "_Band_". A
        // null creator stays null and is written as "null".
        if (artist != null) artist = escapeXml(artist.replaceAll("<","_").replaceAll(">","_"));
        result.append("<upnp:artist>" + artist + "</upnp:artist>");

        // The item must have a class; its value is escaped into upnp:class.
        result.append("<upnp:class>" + escapeXml(item.getClazz().getValue()) + "</upnp:class>");

        // The date is the time of this call, not a date read from the item.
        String date = isoDateFormat.format(new Date());
        result.append("<dc:date>" + date + "</dc:date>");

        // Allow 0 or 1 res metadata
        final Res res = item.getFirstResource();

        // Only the first resource is written; with none, the item has no res element.
        if (res != null) {

            String protocolInfo = "";
            ProtocolInfo info = res.getProtocolInfo();
            if (info != null) {
                Protocol proto = info.getProtocol();
                String network = info.getNetwork();
                ParameterizedValue contentFormatMimeType = info.getContentFormatMimeType();
                String additionalInfo = info.getAdditionalInfo();
                // The four protocol fields are joined with colons, e.g. "http-get:*:audio/mpeg:*".
                // A null field appears as "null", and the whole value is escaped as one attribute.
                protocolInfo = "protocolInfo=\""
                        + escapeXml(proto + ":"
                        + network + ":"
                        + contentFormatMimeType + ":"
                        + additionalInfo)
                        + "\"";
            }

            String duration = "";
            // The duration attribute is added only when the resource's duration is non-empty.
            // Resolution is handled the same way below.
            if (!TextUtils.isEmpty(res.getDuration())) {
                duration = MediaBrowserUtils.concatThree("duration=\"", escapeXml(res.getDuration()), "\"");
            }

            String resolution = "";
            if (!TextUtils.isEmpty(res.getResolution())) {
                resolution = MediaBrowserUtils.concatThree("resolution=\"", escapeXml(res.getResolution()), "\"");
            }
            // Empty parts still leave their separating spaces, e.g. "<res   >" when no attributes
            // apply, which XML still accepts.
            result.append(HashHelper.concatFive("<res ", protocolInfo, " ", resolution, " ").append(duration).append(">").toString());

            // The resource value is escaped, so "&" in a URL becomes "&amp;".
            result.append(escapeXml(res.getValue()));
            result.append("</res>");
        }

        result.append("</item></DIDL-Lite>");
        return result.toString();
    }

}
