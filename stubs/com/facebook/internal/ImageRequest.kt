// Stand-in for Facebook's com.facebook.internal.ImageRequest (see ../FacebookLogin.kt): the Graph
// address of a user's profile picture.
package com.facebook.internal

import android.net.Uri

object ImageRequest {
    @JvmStatic
    fun getProfilePictureUri(userId: String?, width: Int, height: Int, accessToken: String?): Uri =
        Uri.parse("https://graph.facebook.com/$userId/picture").buildUpon()
            .appendQueryParameter("width", width.toString()).appendQueryParameter("height", height.toString())
            .apply { accessToken?.let { appendQueryParameter("access_token", it) } }.build()
}
