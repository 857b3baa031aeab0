/*
 * Three calls for a catalog list holder: fill it from a given list, update it without arguments,
 * or clear it.
 */
package com.evratix.thinksnsplus.modules.curriculum

import com.evratix.thinksnsplus.data.beans.ClassIndexBean

import java.util.ArrayList

interface CurriculumCatalogContract {
    fun upDataList(list: ArrayList<ClassIndexBean>)

    fun upDataList()

    fun cleanDataList()
}
