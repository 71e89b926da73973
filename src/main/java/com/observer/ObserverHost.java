package com.observer;

/** Holds an observer that a posted runnable tells to deliver what it has pending. */
public interface ObserverHost {
    Observer getObserver();

    interface Observer {
        void dispatch();
    }
}
