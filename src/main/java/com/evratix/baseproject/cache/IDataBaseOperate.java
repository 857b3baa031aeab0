package com.evratix.baseproject.cache;

/**
 * A local store of one bean type. Each store declares the operations its callers use.
 */
public interface IDataBaseOperate<T> {
}
