/*
 * Subclassing TypeToken keeps MyFavSale1 as a runtime generic Type.
 */
package com.telnofen.activity

import com.drake.net.reflect.TypeToken
import com.telnofen.bean.MyFavSale1

class FavSale1TokenAlt : TypeToken<MyFavSale1>()
