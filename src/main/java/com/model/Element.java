package com.model;

import com.naming.ElementName;

import java.util.Collection;

public interface Element extends ModelNode {
    Collection getAnnotations();

    /**
     * Looks up the member that the given ElementName refers to.
     */
    MemberElement resolve(ElementName name);
}
