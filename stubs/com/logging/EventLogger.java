// Stand-in for the part of SLF4J's Logger that its event-recording logger implements (SLF4J is
// not on the class path): level checks and the trace/debug/info/warn/error calls.
package com.logging;

public interface EventLogger {
    String getName();

    boolean isTraceEnabled();

    boolean isDebugEnabled();

    void trace(String message);

    void trace(String message, Object arg);

    void trace(String message, Object first, Object second);

    void trace(String message, Object... args);

    void debug(String message);

    void debug(String message, Object arg);

    void debug(String message, Object first, Object second);

    void debug(String message, Throwable throwable);

    void debug(String message, Object... args);

    void info(String message);

    void info(String message, Object arg);

    void warn(String message);

    void warn(String message, Object arg);

    void warn(String message, Object first, Object second);

    void warn(String message, Throwable throwable);

    void warn(String message, Object... args);

    void error(String message, Object arg);

    void error(String message, Throwable throwable);

    void error(String message, Object... args);
}
