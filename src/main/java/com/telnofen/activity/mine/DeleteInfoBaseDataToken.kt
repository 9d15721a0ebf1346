/*
 * Captures the BaseData type for converting delete-info responses at runtime.
 */
package com.telnofen.activity.mine

import com.drake.net.reflect.TypeToken
import com.telnofen.base.BaseData

class DeleteInfoBaseDataToken : TypeToken<BaseData>()
