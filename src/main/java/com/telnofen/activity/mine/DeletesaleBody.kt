/*
 * Writes the given id into the request as a JSON body field.
 */
package com.telnofen.activity.mine

import com.drake.net.request.BodyRequest

class DeletesaleBody(private val id:Int) : (BodyRequest) -> Unit{
    override fun invoke(request: BodyRequest) {
        request.json("id" to id)
    }
}
