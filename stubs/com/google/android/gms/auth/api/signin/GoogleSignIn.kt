// Stand-in for Google sign-in (play-services-auth), which is not rebuilt here: only the members that
// the app calls. It offers one local account; the sign-in intent goes to the host, and the host's
// answer (the account it was offered, as the intent's extras) becomes the signed-in account.
package com.google.android.gms.auth.api.signin

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInAccount(val email: String, val displayName: String) {
    val account = Account(email, "com.google")
    val photoUrl: Uri? = null
}

class GoogleSignInOptions private constructor(val scopes: Set<Scope>) {
    class Builder(options: GoogleSignInOptions) {
        private val scopes = options.scopes.toMutableSet()
        /**
         * Ignored here; the SDK's builder asks for the email address.
         */
        fun requestEmail() = this
        fun requestScopes(scope: Scope, vararg more: Scope) = apply { scopes += scope; scopes += more }
        fun build() = GoogleSignInOptions(scopes)
    }

    companion object {
        val DEFAULT_SIGN_IN = GoogleSignInOptions(emptySet())
    }
}

class GoogleSignInClient internal constructor(val options: GoogleSignInOptions) {
    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
            .putExtra(EMAIL, "local@localhost").putExtra(NAME, "Local account")

    /**
     * Completes and clears nothing; the SDK signs the user out.
     */
    fun signOut(): Task<Void?> = Tasks.forResult(null)

    internal companion object {
        const val EMAIL = "email"
        const val NAME = "displayName"
    }
}

object GoogleSignIn {
    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(options)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        // No intent or no email fails with IllegalStateException, where the SDK fails with an
        // ApiException.
        val email = data?.getStringExtra(GoogleSignInClient.EMAIL)
            ?: return Tasks.forException(IllegalStateException("sign-in gave no account"))
        return Tasks.forResult(GoogleSignInAccount(email, data.getStringExtra(GoogleSignInClient.NAME) ?: email))
    }
}
