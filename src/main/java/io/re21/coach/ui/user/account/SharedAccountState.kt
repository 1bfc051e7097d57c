package io.re21.coach.ui.user.account

import androidx.lifecycle.LiveData
import io.re21.coach.ui.MainViewModel
import io.re21.coach.vo.Resource
import io.re21.coach.vo.User

/** The signed-in user as stored, under the name the account screen reads it by. */
val MainViewModel.state: LiveData<Resource<User>>
    get() = user
