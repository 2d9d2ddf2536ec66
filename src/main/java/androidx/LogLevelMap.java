/*
 * Maps each LogLevel ordinal to a switch case number from 1 (VERBOSE) to 6 (FATAL); built from
 * ordinal() at class load, and any level not listed keeps 0.
 */
package androidx;

import com.onesignal.debug.LogLevel;

public abstract class LogLevelMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LogLevel.values().length];
        mapping[LogLevel.VERBOSE.ordinal()] = 1;
        mapping[LogLevel.DEBUG.ordinal()] = 2;
        mapping[LogLevel.INFO.ordinal()] = 3;
        mapping[LogLevel.WARN.ordinal()] = 4;
        mapping[LogLevel.ERROR.ordinal()] = 5;
        mapping[LogLevel.FATAL.ordinal()] = 6;
        $EnumSwitchMapping$0 = mapping;
    }
}
