/*
 * Returns the InAppMessageActionUrlType constant whose text field equals the given text, checking
 * values() in declaration order, or null when none matches; the synthetic constructor only
 * forwards to the private one.
 */
package androidx;

import com.onesignal.inAppMessages.InAppMessageActionUrlType;

public final class ActionUrlTypeParser {
    public final InAppMessageActionUrlType fromString(String text) {
        for (InAppMessageActionUrlType type : InAppMessageActionUrlType.values()) {
            if (ObjectChecks.areEqual(type.text, text)) {
                return type;
            }
        }
        return null;
    }

    private ActionUrlTypeParser() {
    }

    public /* synthetic */ ActionUrlTypeParser(ConstructorMarker $constructor_marker) {
        this();
    }
}
