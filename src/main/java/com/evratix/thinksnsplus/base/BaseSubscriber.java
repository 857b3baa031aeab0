package com.evratix.thinksnsplus.base;

/**
 * The name one presenter uses for ResponseSubscriber.
 */
public abstract class BaseSubscriber<T> extends ResponseSubscriber<T> {
}
