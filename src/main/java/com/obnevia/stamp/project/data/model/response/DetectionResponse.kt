/*
 * Holds a detection API reply: message, code and one optional Detection.
 */
package com.obnevia.stamp.project.data.model.response

import com.obnevia.stamp.project.data.model.Detection

data class DetectionResponse(
    var message: String? = "",
    var code: String? = "",
    var data: Detection? = null
)
