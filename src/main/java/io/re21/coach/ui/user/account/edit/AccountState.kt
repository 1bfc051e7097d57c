package io.re21.coach.ui.user.account.edit

import androidx.lifecycle.LiveData
import io.re21.coach.ui.MainViewModel
import io.re21.coach.vo.Resource
import io.re21.coach.vo.User

/** The signed-in user as stored, under the name the edit screen reads it by. */
val MainViewModel.accountState: LiveData<Resource<User>>
    get() = user
