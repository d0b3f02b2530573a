/*
 * Runs one stamp detection for an image and reports its progress through the view model's uiState:
 * Loading first, then Success with the response or Error with the caught exception. Invoking it as
 * a suspend function of a CoroutineScope just calls run.
 */
package com.obnevia.stamp.project.ui.result

import android.net.Uri
import com.obnevia.stamp.project.data.model.response.DetectionResponse
import unnamed.ImageLoader
import kotlinx.coroutines.CoroutineScope
import unnamed.Resource
import java.lang.Exception
import kotlin.coroutines.Continuation

class DetectStampWorker(
    private val viewModel: ResultViewModel,
    private val imageUri: Uri
) : suspend (CoroutineScope) -> Unit {

    /** The form ResultActivity launches it in. */
    constructor(viewModel: ResultViewModel, imageUri: Uri, continuation: Continuation<*>?) : this(viewModel, imageUri)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.uiState.value = Resource.Loading

        try {
            val result: DetectionResponse = viewModel.repository.apiClient.api.detectStamp(
                ImageLoader.createRequest(imageUri)
            )
            viewModel.uiState.value = Resource.Success(result)
        } catch (e: Exception) {
            viewModel.uiState.value = Resource.Error(e)
        }
    }

}
