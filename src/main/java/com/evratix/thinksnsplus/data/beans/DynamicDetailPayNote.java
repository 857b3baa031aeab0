package com.evratix.thinksnsplus.data.beans;

/**
 * The pay gate answer of a dynamic; the code reads none of its fields.
 */
public class DynamicDetailPayNote {
}
