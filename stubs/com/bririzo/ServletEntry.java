// Stand-in for Jetty's ServletHolder (Jetty is not served): a servlet's name, its init parameters
// and the handler that owns it, whose servlet context the servlet sees.
package com.bririzo;

import java.util.HashMap;

import javax.servlet.ServletContext;

public final class ServletEntry {
    public final String name;
    public final HashMap initParameters;
    public final Owner owner;

    public ServletEntry(String name, HashMap initParameters, Owner owner) {
        this.name = name;
        this.initParameters = initParameters;
        this.owner = owner;
    }

    /** The handler a servlet belongs to. */
    public static final class Owner {
        public final ServletContext servletContext;

        public Owner(ServletContext servletContext) {
            this.servletContext = servletContext;
        }
    }
}
