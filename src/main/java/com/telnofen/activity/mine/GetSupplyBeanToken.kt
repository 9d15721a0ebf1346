package com.telnofen.activity.mine

import com.drake.net.reflect.TypeToken
import com.telnofen.bean.SupplyBean

/**
 * Subclassing keeps SupplyBean as the runtime type handed to the converter.
 */
class GetSupplyBeanToken : TypeToken<SupplyBean>()
