// Stand-in for cling's org.fourthline.cling.support.model.item.Item (cling is not served here):
// a DIDL-Lite item (a playable object such as a video), restricted as cling's items are.
package org.fourthline.cling.support.model.item;

import org.fourthline.cling.support.model.DIDLObject;

public class Item extends DIDLObject {

    public Item(String id, String parentID, String title, String creator, DIDLObject.Class clazz) {
        super(id, parentID, title, creator, true, clazz);
    }
}
