/*
 * Subclassing TypeToken keeps FavTitleData available as a generic type at runtime.
 */
package com.telnofen.activity.mine

import com.drake.net.reflect.TypeToken
import com.telnofen.bean.FavTitleData

class MyFavTitleTypeToken : TypeToken<FavTitleData>()
