package com.evratix.thinksnsplus.modules.curriculum

/**
 * One call that hands an introduction's title and content to whatever displays them.
 */
interface CurriculumIntroduceContract {
    fun setData(title: String, content: String)
}
