package com.evratix.thinksnsplus.data.source.repository;

/**
 * Another name the injectors use for com.evratix.thinksnsplus.data.source.repository.UserRepository, which implements it.
 */
public interface AppRepository {
}
