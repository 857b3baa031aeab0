package com.evratix.thinksnsplus.data.source.impl;

/**
 * Another name the injectors use for com.evratix.thinksnsplus.data.source.local.RecommendLocalSource, which implements it.
 */
public interface RemoteDataSource {
}
