package com.evratix.thinksnsplus.data.source.local;

/**
 * Another name the injectors use for com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder, which implements it.
 */
public interface LocalCacheSource {
}
