// Stand-in for cling's org.fourthline.cling.model.meta.Device (cling is not served here): the type
// of the devices that the cast screen's device list is handed. Device discovery is not part of these
// stand-ins, so none is made.
package org.fourthline.cling.model.meta;

public class Device {
}
