package com.evratix.thinksnsplus.modules.dynamic;

/**
 * The feed repositories' common type.
 */
public interface IDynamicReppsitory {
}
