/*
 * Saves a custom stamp in one suspend call. Through the view model's repository, it checks whether
 * any collection already holds the catalogue stamp, inserts that stamp only when none does, and
 * then always inserts the custom stamp. A result combining the custom stamp, the stamp and the
 * collection goes to onSuccess, and failures go to onError. Because onSuccess runs inside the try,
 * an exception it throws is also passed to onError.
 */
package com.obnevia.stamp.project.ui.collections.custom.stamp

import com.obnevia.stamp.project.data.model.CustomCollection
import com.obnevia.stamp.project.data.model.CustomStamp
import com.obnevia.stamp.project.data.model.Stamp
import com.obnevia.stamp.project.data.relation.CustomStampAndStamp
import unnamed.NewStampViewModel

class AddStampToCollectionTask(
    private val viewModel: NewStampViewModel,
    private val onError: (Exception) -> Unit,
    private val stampData: Stamp,
    private val customStamp: CustomStamp,
    private val customCollection: CustomCollection?,
    private val onSuccess: (CustomStampAndStamp) -> Unit
) {
    suspend operator fun invoke() {
        try {
            val dbRepository = viewModel.repository
            // isExist is true when no collection holds this stamp yet, which is the only case
            // where the base stamp row is inserted.
            val isExist = dbRepository.getCollectionsForStamp(stampId = stampData.id).isEmpty()

            // The stamp itself is only inserted when no collection holds it yet
            if (isExist) {
                dbRepository.localDataSource.database.dao().insertStamp(stampData)
            }

            // Runs whether or not the base stamp was inserted just above.
            dbRepository.localDataSource.database.dao().insertCustomStamp(customStamp)

            // onSuccess runs only when customCollection is non-null; with null the custom stamp is
            // still inserted but no callback fires.
            customCollection?.let {
                onSuccess(
                    CustomStampAndStamp(
                        set = customStamp,
                        stamp = stampData,
                        collection = customCollection
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from the lookup or either insert ends here, after any earlier insert
            // has already run.
            onError(e)
        }
    }
}
