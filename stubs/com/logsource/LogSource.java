// Stand-in for SLF4J's SubstituteLogger (SLF4J is not on the class path): the named logger a
// recorded event is replayed to.
package com.logsource;

public final class LogSource {
    public final String name;

    public LogSource(String name) {
        this.name = name;
    }
}
