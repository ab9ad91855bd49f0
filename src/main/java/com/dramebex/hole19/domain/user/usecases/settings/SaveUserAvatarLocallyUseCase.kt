/*
 * Names and stores an avatar bitmap: the file name joins the account's server id with the current
 * time in milliseconds, and the string the storage use case returns is passed back unchanged.
 */
package com.dramebex.hole19.domain.user.usecases.settings

import android.graphics.Bitmap
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.config.usecases.SaveBitmapToStorageUseCase
import java.util.Date
import javax.inject.Inject

class SaveUserAvatarLocallyUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val saveBitmapToStorageUseCase: SaveBitmapToStorageUseCase,
) {
    suspend operator fun invoke(bitmap: Bitmap): String {
        val userAccount = userAccountRepository.getUserAccount()
        val id = userAccount.serverId
        val currentTimeMillis = Date().time

        // For id 42 at 123456 ms this gives avatar_42_123456.jpeg.
        val localPath = "avatar_${id}_${currentTimeMillis}.jpeg"

        return saveBitmapToStorageUseCase.invoke(bitmap, localPath)
    }
}
