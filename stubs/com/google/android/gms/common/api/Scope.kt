// Stand-in for play-services' Scope (see GoogleSignIn.kt): an OAuth scope asked for at sign-in.
package com.google.android.gms.common.api

data class Scope(val scopeUri: String)
