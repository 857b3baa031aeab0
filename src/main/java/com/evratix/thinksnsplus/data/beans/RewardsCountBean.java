package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The reward totals of a dynamic (REWARD column); the code reads none of its fields.
 */
public class RewardsCountBean implements Serializable {
}
