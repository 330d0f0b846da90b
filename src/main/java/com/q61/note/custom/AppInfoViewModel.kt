/*
 * Holds the ModelAppInfo given at construction in a LiveData, so observers receive it as soon as
 * they subscribe.
 */
package com.q61.note.custom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.q61.note.appdata.ModelAppInfo

class AppInfoViewModel(appInfo: ModelAppInfo) : ViewModel() {

    var data = MutableLiveData<ModelAppInfo>()


    init {
        data.value = appInfo
    }

}
