package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.Map;

/**
 * Stand-in for Firebase's EventBus (firebase-components, not served here), with the decompiled
 * name of its delivery step: {@code a} hands the event to the entry's handler.
 */
class EventBus {
    static void a(Map.Entry<EventHandler<Object>, ?> entry, Event<Object> event) {
        entry.getKey().handle(event);
    }
}
