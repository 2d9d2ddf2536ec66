// Stand-in for firebase-sessions' EventType enum.
package com.google.firebase.sessions;

public enum EventType { EVENT_TYPE_UNKNOWN, SESSION_START }
