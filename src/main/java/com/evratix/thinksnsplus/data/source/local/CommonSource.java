package com.evratix.thinksnsplus.data.source.local;

/**
 * Another name the injectors use for com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory, which implements it.
 */
public interface CommonSource {
}
