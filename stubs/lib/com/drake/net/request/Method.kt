// Stand-in for the Net library's Method: the HTTP methods the app sends.
package com.drake.net.request

enum class Method {
    GET, POST
}
