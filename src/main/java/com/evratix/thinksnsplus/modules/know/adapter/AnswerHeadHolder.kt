/*
 * Inflates the answer-details header layout once, at construction, and keeps it in headView for a
 * caller to attach.
 */
package com.evratix.thinksnsplus.modules.know.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.evratix.thinksnsplus.R

class AnswerHeadHolder(private val context: Context) {
    var headView: View? = null

    init {
        headView = LayoutInflater.from(context).inflate(R.layout.answer_details_head_layout, null)

    }

}
