// Stand-in for the compact calendar view library's Event class, written for this app from its
// callers; it is not that library's code. A plain value object: a marker colour, the instant the
// marker belongs to (only its day matters to the calendar) and an opaque data object that
// getData() hands back unchanged.
package com.github.sundeepk.compactcalendarview.domain;

/**
 * No equals or hashCode override, unlike the library's Event.
 */
public class Event {

    private final int color;
    private final long timeInMillis;
    private final Object data;

    public Event(int color, long timeInMillis, Object data) {
        this.color = color;
        this.timeInMillis = timeInMillis;
        this.data = data;
    }

    /** The object passed to the constructor, unchanged. */
    public Object getData() {
        return data;
    }

    /** Colour of the dot the calendar draws for this event's day. */
    public int getColor() {
        return color;
    }

    /** The instant this event is marked at; the calendar uses only its day. */
    public long getTimeInMillis() {
        return timeInMillis;
    }
}
