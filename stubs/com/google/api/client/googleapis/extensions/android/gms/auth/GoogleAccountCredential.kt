// Stand-in for google-api-client-android's GoogleAccountCredential, which fetches OAuth tokens from
// Google sign-in (not rebuilt here): it carries the signed-in account and scopes and adds no token,
// since the Drive replacement server (com.q61.note.driveserver) asks for none.
package com.google.api.client.googleapis.extensions.android.gms.auth

import android.accounts.Account
import android.content.Context
import com.google.api.client.http.HttpRequest
import com.google.api.client.http.HttpRequestInitializer

class GoogleAccountCredential private constructor(val context: Context, val scopes: Collection<String>) :
    HttpRequestInitializer {
    var selectedAccount: Account? = null

    override fun initialize(request: HttpRequest) {}

    companion object {
        @JvmStatic
        fun usingOAuth2(context: Context, scopes: Collection<String>) = GoogleAccountCredential(context, scopes)
    }
}
