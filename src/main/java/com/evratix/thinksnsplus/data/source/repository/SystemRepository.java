package com.evratix.thinksnsplus.data.source.repository;

/**
 * Another name the injectors use for com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory, which implements it.
 */
public interface SystemRepository {
}
