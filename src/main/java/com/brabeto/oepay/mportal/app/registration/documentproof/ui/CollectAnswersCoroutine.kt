/*
 * Validates the picked image, then stores and uploads it through the view model's repository into
 * the slot that matches the current proof type, and returns whether the upload succeeded. The code
 * runs inside the view model's scope, so it reads and writes the view model's live values. It
 * clears errors first and switches loading on before the repository calls. After the upload it
 * switches loading off and puts any failure's error into the error value. When validation fails it
 * returns false before loading is ever switched on.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui

import com.brabeto.oepay.mportal.cache.PageKind
import com.brabeto.oepay.mportal.result.ApiResult

/**
 * This is a helper function that is dedicated for answer collecting.
 */
internal class CollectAnswersCoroutine(private val viewModel: RegistrationDocumentProofViewModel) {
    suspend operator fun invoke(): Boolean { return with(viewModel) {
    val imageBytes = imageBytes.value
    resetErrors()
    // The not-blank check runs only when loading4 is true, so with loading4 false or null even a
    // blank image goes on to the repository.
    if (loading4.value == true) {
        if (!validateNotBlank(imageBytes, imageResult)) {
            return false
        }
    }
    // Show loading.
    loading.value = true
    // Store the image, then upload it for the current page type.
    val result = when (documentStatus.value?.proofType) {
        PageKind.Level1.INSTANCE -> {
            repository.storeLevel1Image(imageBytes)
            repository.uploadLevel1Image()
        }
        PageKind.Level2.INSTANCE -> {
            repository.storeLevel2Image(imageBytes)
            repository.uploadLevel2Image()
        }
        PageKind.Level3.INSTANCE -> {
            repository.storeLevel3Image(imageBytes)
            repository.uploadLevel3Image()
        }
        PageKind.Level4.INSTANCE -> {
            repository.storeLevel4Image(imageBytes)
            repository.uploadLevel4Image()
        }
        PageKind.Level5.INSTANCE -> {
            repository.storeLevel5Image(imageBytes)
            repository.uploadLevel5Image()
        }
        PageKind.Level6.INSTANCE -> {
            repository.storeLevel6Image(imageBytes)
            repository.uploadLevel6Image()
        }
        // Levels 7, 8 and 9 share the numbered store and upload calls and pass indices 1, 2 and 3.
        PageKind.Level7.INSTANCE -> {
            repository.storeNumberedImage(imageBytes, 1)
            repository.uploadNumberedImage(1)
        }
        PageKind.Level8.INSTANCE -> {
            repository.storeNumberedImage(imageBytes, 2)
            repository.uploadNumberedImage(2)
        }
        PageKind.Level9.INSTANCE -> {
            repository.storeNumberedImage(imageBytes, 3)
            repository.uploadNumberedImage(3)
        }
        PageKind.Level10.INSTANCE,
        PageKind.Level11.INSTANCE -> {
            // Levels 10 and 11 both use the same other-image store and upload calls.
            repository.storeOtherImage(imageBytes)
            repository.uploadOtherImage()
        }
        else -> throw IllegalStateException("Page type should not be null here.")
    }
    // Turn off loading.
    loading.value = false
    // Each branch ends with its upload call, so that call's result alone decides the return value,
    // and only a failure sets the error value.
    return when (result) {
        is ApiResult.Success<*> -> true
        is ApiResult.Failure<*> -> {
            error.value = result.error
            false
        }
    }
}
}
}
