// Stands in for HyprMX's lib.text.util.builder.MessageBuilder (HyprMX SDK, not served): starts the
// text of a script or message, built up with append.
package lib.text.util.builder;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
