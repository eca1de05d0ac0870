package com.kelin.mvvmlight.messenger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Stand-in for MVVM Light's Messenger (not served here): messages between screens, matched by
 * token. A message sent with send(msg, token) reaches the registrations of that token whose class
 * the message is an instance of; sendNoMsg(token) reaches the registrations without a class.
 * Delivery is synchronous, on the sender's thread, in the order of registration.
 */
public class Messenger {

    private static final Messenger sDefault = new Messenger();

    // A copy-on-write list, so an action may register or unregister while a message is delivered.
    private final List<Registration> mRegistrations = new CopyOnWriteArrayList<>();

    public static Messenger getDefault() {
        return sDefault;
    }

    public void register(Object recipient, Object token, Action0 action) {
        mRegistrations.add(new Registration(recipient, token, null, action, null));
    }

    public <T> void register(Object recipient, Object token, Class<T> tClass, Action1<T> action) {
        mRegistrations.add(new Registration(recipient, token, tClass, null, action));
    }

    @SuppressWarnings("unchecked")
    public void send(Object message, Object token) {
        for (Registration r : mRegistrations) {
            if (r.type != null && r.type.isInstance(message) && r.token.equals(token)) {
                ((Action1<Object>) r.action1).call(message);
            }
        }
    }

    public void sendNoMsg(Object token) {
        for (Registration r : mRegistrations) {
            if (r.type == null && r.token.equals(token)) {
                r.action0.call();
            }
        }
    }

    /**
     * Drops every registration made with this recipient.
     */
    public void unregister(Object recipient) {
        for (Registration r : mRegistrations) {
            if (r.recipient == recipient) {
                mRegistrations.remove(r);
            }
        }
    }

    private static class Registration {
        final Object recipient;
        final Object token;
        final Class<?> type;
        final Action0 action0;
        final Action1<?> action1;

        Registration(Object recipient, Object token, Class<?> type, Action0 action0, Action1<?> action1) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.action0 = action0;
            this.action1 = action1;
        }
    }
}
