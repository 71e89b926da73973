// Stand-in for cling's org.fourthline.cling.support.model.DIDLObject (cling is not served here):
// what every DIDL-Lite object has: id, parent id, title, creator, restricted flag, its upnp:class
// and its resources.
package org.fourthline.cling.support.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike cling's DIDLObject, this stub keeps no write status, properties or desc metadata, and it
 * offers only the one constructor, which sets every field but the resources.
 */
public abstract class DIDLObject {

    /** A upnp:class value, e.g. "object.item.videoItem". */
    public static class Class {
        protected String value;

        public Class(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    protected String id;
    protected String parentID;
    protected String title;
    protected String creator;
    protected boolean restricted = true;
    protected Class clazz;
    protected List<Res> resources = new ArrayList<>();

    protected DIDLObject(String id, String parentID, String title, String creator, boolean restricted, Class clazz) {
        this.id = id;
        this.parentID = parentID;
        this.title = title;
        this.creator = creator;
        this.restricted = restricted;
        this.clazz = clazz;
    }

    public String getId() {
        return id;
    }

    public String getParentID() {
        return parentID;
    }

    public String getTitle() {
        return title;
    }

    public String getCreator() {
        return creator;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public Class getClazz() {
        return clazz;
    }

    public List<Res> getResources() {
        return resources;
    }

    public Res getFirstResource() {
        return resources.isEmpty() ? null : resources.get(0);
    }

    public DIDLObject addResource(Res resource) {
        resources.add(resource);
        return this;
    }
}
