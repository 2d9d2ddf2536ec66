/*
 * Value object that pairs session data and app info under an event type the constructor always
 * sets to SESSION_START. equals, hashCode and toString all cover the same three fields, so two
 * events with equal data and app info are equal and hash alike.
 */
package androidx;

import com.google.firebase.sessions.EventType;

public final class SessionEvent {
    public final EventType eventType;
    public final SessionData sessionData;
    public final AppInfo applicationInfo;

    public SessionEvent(SessionData sessionData, AppInfo applicationInfo) {
        EventType type = EventType.SESSION_START;
        eventType = type;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionEvent)) {
            return false;
        }
        SessionEvent other = (SessionEvent) o;
        EventType otherType = other.eventType;
        if (this.eventType != otherType) {
            return false;
        }
        if (!EqualityUtils.areEqual(sessionData, other.sessionData)) {
            return false;
        }
        if (!EqualityUtils.areEqual(applicationInfo, other.applicationInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier mix gives (type*31 + data)*31 + app. A null sessionData or
        // applicationInfo throws NullPointerException here.
        int i = eventType.hashCode() * 31;
        int i1 = (sessionData.hashCode() + i) * 31;
        return applicationInfo.hashCode() + i1;
    }

    @Override
    public final String toString() {
        return "SessionEvent(eventType=" + eventType + ", sessionData=" + sessionData + ", applicationInfo=" + applicationInfo + ")";
    }
}
