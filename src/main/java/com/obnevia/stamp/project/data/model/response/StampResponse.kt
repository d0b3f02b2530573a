/*
 * Holds a stamp API reply: message, status and the list of stamps.
 */
package com.obnevia.stamp.project.data.model.response

import com.obnevia.stamp.project.data.model.Stamp

data class StampResponse(
    var message: String? = "",
    var status: String? = "",
    var data: List<Stamp>? = emptyList()
)
