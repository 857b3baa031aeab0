package com.evratix.thinksnsplus.data.source.repository;

/**
 * Another name the injectors use for com.evratix.thinksnsplus.data.source.repository.UserRepository2, which implements it.
 */
public interface ContentRepository {
}
