/*
 * Holds the detection result as a state flow of Resource that starts at Loading. An observer's
 * first value is Loading unless something has already written to the flow. @JvmField exposes it to
 * Java as a plain field.
 */
package com.obnevia.stamp.project.ui.result

import android.content.Context
import androidx.lifecycle.ViewModel
import com.obnevia.stamp.project.data.model.response.DetectionResponse
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.Resource
import unnamed.StampRepository

/** The result list of identifying a picture (DetectStampWorker). */
open class ResultViewModel(val context: Context, val repository: StampRepository) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow<Resource<DetectionResponse>>(Resource.Loading)
}
