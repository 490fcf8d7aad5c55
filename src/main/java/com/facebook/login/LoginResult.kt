package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * This class represents the result of a Facebook login attempt.
 *
 * @property accessToken The newly acquired access token.
 * @property recentlyGrantedPermissions The set of permissions that were granted for this access
 * token.
 * @property recentlyDeniedPermissions The set of permissions that were declined during this login.
 */
data class LoginResult
/**
 * Because the defaulted authenticationToken is not last, this gives Java callers a three-argument
 * constructor that leaves it null.
 */
@JvmOverloads
constructor(
    val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken? = null,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>
)
