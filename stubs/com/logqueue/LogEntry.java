// Stand-in for SLF4J's SubstituteLoggingEvent (SLF4J is not on the class path): one recorded
// call, its logger and its arguments.
package com.logqueue;

public final class LogEntry {
    public com.logsource.LogSource source;
    public Object[] args;
}
