package com.evratix.thinksnsplus.modules.curriculum

/**
 * Callback for a tap on a catalog row, given that row's position in the list.
 */
interface OnCurriculumCatalogListener {
    fun onItemCurriculumCatalogClick(position: Int)
}
