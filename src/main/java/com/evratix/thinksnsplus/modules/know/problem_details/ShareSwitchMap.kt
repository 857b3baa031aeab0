/*
 * Declares the class ShareSwitchMap with no members, constructor parameters or behaviour.
 */
package com.evratix.thinksnsplus.modules.know.problem_details

class ShareSwitchMap
