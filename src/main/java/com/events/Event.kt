package com.events

/** An app event as a [com.listener.Listener] or [com.listener.EventHandler] receives it, by [name]. */
class Event(val name: String)
