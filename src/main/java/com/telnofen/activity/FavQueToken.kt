/*
 * Subclassing TypeToken keeps MyFavQue available as a runtime generic Type.
 */
package com.telnofen.activity

import com.drake.net.reflect.TypeToken
import com.telnofen.bean.MyFavQue

class FavQueToken : TypeToken<MyFavQue>()
