/*
 * Declares AnswerHelper, an empty class with no members or behaviour.
 */
package com.evratix.thinksnsplus.modules.know.support

class AnswerHelper
