package com.evratix.thinksnsplus.modules.know.support

/**
 * @Describe 占位类
 */
class AnswerStub
