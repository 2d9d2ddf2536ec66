// Stand-in for OneSignal's LogLevel enum.
package com.onesignal.debug;

public enum LogLevel { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }
