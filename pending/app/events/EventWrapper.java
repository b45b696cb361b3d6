/*
 * Event that carries one EventPayload, fixed at construction.
 */
package app.events;

public final class EventWrapper implements Event {

    public final EventPayload payload;

    public EventWrapper(EventPayload eventPayload) {
        this.payload = eventPayload;
    }
}
