package com.telnofen.utils

object FuncHelper {
    /** Logged in while a non-empty staff_auth_token is stored. */
    fun isLogin(): Boolean = SPStaticUtils.getString("staff_auth_token").isNotEmpty()
}
