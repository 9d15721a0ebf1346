/*
 * Subclassing TypeToken keeps MyFavInfo1 as a runtime generic Type.
 */
package com.telnofen.activity

import com.drake.net.reflect.TypeToken
import com.telnofen.bean.MyFavInfo1

class FavInfo1TokenAlt : TypeToken<MyFavInfo1>()
