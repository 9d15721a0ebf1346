/*
 * Captures RentBean as a reflected type for getRentBean's converter.
 */
package com.telnofen.activity.mine

import com.drake.net.reflect.TypeToken
import com.telnofen.bean.RentBean

class RentBeanTypeToken : TypeToken<RentBean>()
